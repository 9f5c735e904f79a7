/*
 * Handles an e-signature order response only when it fails: a code other than "200" shows the
 * server's message in the activity's dialog.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

/**
 * 电子签订单请求结果回调，仅在失败时提示
 */
class AuthorizationErrorCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SignAuthorizationBean>> {
    final IdentityAuthenticationActivity activity;

    AuthorizationErrorCallback(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<SignAuthorizationBean> response) {
        // A "200" response and transport errors produce no feedback here.
        if (!"200".equals(response.getCode())) {
            activity.showMessageDialog(response.msg);
        }
    }
}
