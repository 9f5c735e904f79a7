/*
 * Turns an agreement-status reply into the borrower fragment's edit state: with code "200" the
 * fragment is marked authorized, and made editable, only when all four flags in the returned bean
 * are true; any other code toasts the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

/**
 * 描述:协议页面状态
 */
class AgreementStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {

    final MainBorrowerInformationFragment fragment;

    AgreementStatusCallback(MainBorrowerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<QueryAgreementBean> response) {
        if ("200".equals(response.getCode())) {
            // A single false flag leaves authorized false and locks the form.
            fragment.authorized = response.getData().isIspan() && response.getData().isPtispan() && response.getData().isYsispan() && response.getData().isGrispan();
            fragment.setEditable(fragment.authorized);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String info) {}
}
