/*
 * Reacts to a change in the agreement radio group by asking the enterprise fragment to collect a
 * signature, with the prompt chosen by the stored customer type.
 */
package com.garnorex.car.fragment.customer;

import android.widget.RadioGroup;

import com.garnorex.car.applyinfo.AppPrefs;

class AgreementCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final EnterpriseMainBorrowerInfoFragment fragment;

  AgreementCheckedListener(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // Changes made before the fragment's data has loaded are ignored.
    if(!fragment.dataLoaded) {
      return;
    }

    if ("1".equals(AppPrefs.getKhType())) {
      fragment.signAgreement("授权", "请让担保人签署以下协议");
    } else {
      fragment.signAgreement("授权", "请让法人/担保人同意以下协议");
    }
  }
}
