/*
 * Reacts to a phone-check reply for CorporateGuarantorFragment. On code "200", the returned string
 * sets AppPrefs' prohibit flag and llForward's visibility. It then either queries the agreement
 * for the guarantor phone or disables the fields. Other codes show the reply's msg.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.TextUtil;

class CorporateGuarantorPhoneCallback implements ResponseCallback<BaseResponse<String>> {
    final CorporateGuarantorFragment fragment;
    final boolean isSave;

  CorporateGuarantorPhoneCallback(CorporateGuarantorFragment fragment, boolean isSave) {
    this.fragment = fragment;
    this.isSave = isSave;
  }

    @Override
    public void onResponse(BaseResponse<String> res) {
        if ("200".equals(res.getCode())) {
            // Empty data, "0" and "2" all count as prohibited. Any other value, such as "1",
            // clears the flag and hides llForward.
            if (TextUtil.isEmpty(res.getData()) || "0".equals(res.getData()) || "2".equals(res.getData())) {
                AppPrefs.setProhibit(true);
                this.fragment.llForward.setVisibility(View.VISIBLE);
            } else {
                AppPrefs.setProhibit(false);
                this.fragment.llForward.setVisibility(View.GONE);
            }
            // 0 is View.VISIBLE, so this re-reads the choice made just above. isSave is forwarded
            // unchanged to queryAgreement.
            if (this.fragment.llForward.getVisibility() == 0) {
                this.fragment.queryAgreement(ApplyMainUtils.getInstance().getGuarantorPhone(), 1, false, this.isSave);
            } else {
                this.fragment.setFieldsEnabled(false);
            }
        } else {
            this.fragment.showMessage(res.msg);
        }
    }

    @Override
    public void onError(String msg) {
    }
}
