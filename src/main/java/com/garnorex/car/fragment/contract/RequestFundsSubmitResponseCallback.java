/*
 * Handles the reply to the request-funds submit: on code "200" it either shows a confirm dialog
 * that leads home or moves the contract flow to step 0, depending on showDialog; other codes show
 * the server message.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class RequestFundsSubmitResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;
    final boolean showDialog;

    RequestFundsSubmitResponseCallback(RequestFundsFragment fragment, boolean showDialog) {
        this.fragment = fragment;
        this.showDialog = showDialog;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            if (showDialog) {
                // The dialog's button handler keeps this callback, and through it the fragment, to
                // navigate to HomeActivity.
                fragment.showConfirmDialog("提交成功", 2
                        , new RequestFundsGoHomeClickListener(this));
            } else {
                // Without the dialog, the host ContractActivity is switched straight to step 0.
                fragment.contractActivity.switchStep(0);
            }
        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
