/*
 * Reports only failures of a SignAuthorizationBean request for IdentityAuthenticationFragment. A
 * code other than "200" shows the server message, while a "200" reply is accepted without touching
 * the fragment's state or screen.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.response.BaseResponse;

class IdentityAuthErrorCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SignAuthorizationBean>> {

    final IdentityAuthenticationFragment fragment;

    IdentityAuthErrorCallback(IdentityAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<SignAuthorizationBean> response) {

        if (!"200".equals(response.getCode())) {
            fragment.showMessage(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
