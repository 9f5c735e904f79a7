/*
 * Handles the agreement-query reply for CorporateGuarantorFragment. On code "200" it checks four
 * flags in QueryAgreementBean. When isQuery is 1, it records the result in agreementSigned and
 * enables or disables the fragment's fields to match. Any other code shows the server's msg.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

class CorporateGuarantorAgreementCallback implements ResponseCallback<BaseResponse<QueryAgreementBean>> {
    final CorporateGuarantorFragment fragment;
    final boolean isNetWork;
    final int isQuery;

  CorporateGuarantorAgreementCallback(CorporateGuarantorFragment fragment, int isQuery, boolean isNetWork) {
    this.fragment = fragment;
    this.isQuery = isQuery;
    this.isNetWork = isNetWork;
  }

    @Override
    public void onResponse(BaseResponse<QueryAgreementBean> res) {
        if ("200".equals(res.getCode())) {
            // All four flags must be true. A single false flag sends control to the else branch.
            if (res.getData().isIspan() && res.getData().isPtispan() && res.getData().isYsispan() && res.getData().isGrispan()) {
                // When isQuery is anything other than 1, a full set of true flags changes nothing
                // in the fragment.
                if (1 == this.isQuery) {
                    this.fragment.agreementSigned = true;
                    this.fragment.setFieldsEnabled(true);
                    return;
                }
                return;
            } else {
                if (1 == this.isQuery) {
                    this.fragment.agreementSigned = false;
                    this.fragment.setFieldsEnabled(false);
                }
                // isNetWork only decides whether the not-authorized message appears. It is checked
                // independently of isQuery.
                if (this.isNetWork) {
                    this.fragment.showMessage("担保人没有授权");
                    return;
                }
                return;
            }
        }
        this.fragment.showMessage(res.msg);
    }

    @Override
    public void onError(String msg) {
    }
}
