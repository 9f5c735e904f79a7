/*
 * Reads the forward status for the enterprise fragment: an empty, "0" or "2" result sets the
 * prohibit flag and shows the forward layout, while any other value clears the flag and hides it.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class ForwardStatusCallback2 implements ResponseCallback<BaseResponse<String>> {
  final EnterpriseMainBorrowerInfoFragment fragment;

  ForwardStatusCallback2(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<String> response) {
    if ("200".equals(response.getCode())) {
      if (TextUtil.isEmpty(response.getData()) || "0".equals(response.getData()) || "2".equals(response.getData())) {
        AppPrefs.setProhibit(true);
        fragment.llForward.setVisibility(View.VISIBLE);
      } else {
        AppPrefs.setProhibit(false);
        fragment.llForward.setVisibility(View.GONE);
      }

      // The visibility just set picks the next step: when shown, edits are locked and the
      // legal-person agreement is queried as type 0 without a tip; otherwise customer data is
      // reloaded.
      if (fragment.llForward.getVisibility() == View.VISIBLE) {
        fragment.disableEdits();
        fragment.queryAgreement(fragment.customerInfo.getAfrsjhm(), 0, false);
      } else {
        fragment.selectCompanyUser(false, 0);
      }
    } else {
      fragment.showErrorMessage(response.msg);
    }
  }

  @Override
  public void onError(String message) {

  }
}
