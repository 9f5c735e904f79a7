/*
 * On a "200" code, stores the returned SignAuthorizationBean as fragment.authorization and passes
 * it to PreMainActivity.startFaceVerify, whose outcome comes back through SignResultCallback.
 * Other codes show the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.response.BaseResponse;

class IdentityAuthResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SignAuthorizationBean>> {

    final IdentityAuthenticationFragment fragment;

    IdentityAuthResponseCallback(IdentityAuthenticationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<SignAuthorizationBean> response) {

        if ("200".equals(response.getCode())) {

            // Stored before verification starts, so the fragment already holds the bean while the
            // outcome is pending.
            fragment.authorization = response.getData();
            fragment.getPreMainActivity().startFaceVerify(response.getData(), new SignResultCallback(this));

        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
