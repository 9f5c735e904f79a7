/*
 * Handles the e-signature order response. On "200" it stores the order number and mock flag on the
 * activity's verificationResult, then either reports the result directly or starts one of two
 * face-verification flows. Their outcome comes back through FaceAuthResultHandler or
 * FaceAuthResultHandler2 to showResult.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.SignAuthorizationBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

/**
 * 获取电子签订单结果回调
 */
class AuthorizationResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SignAuthorizationBean>> {
    final IdentityAuthenticationActivity activity;

    AuthorizationResponseCallback(IdentityAuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<SignAuthorizationBean> response) {
        if ("200".equals(response.getCode())) {
            // Both values are stored before branching, so every later path sees them on
            // verificationResult.
            activity.verificationResult.setOrderNo(response.getData().getOrderNo());
            activity.verificationResult.setMockFlag(response.getData().getMockFlag());

            // Mock flag "1" skips face verification and calls showResult(1, "") directly.
            if("1".equals(response.getData().getMockFlag())){
                activity.showResult(1, "");
            } else if("3".equals(activity.verificationResult.getCode()) && "1".equals(activity.verificationResult.getFaceType())){
                activity.startFaceVerifyLive(response.getData(), new FaceAuthResultHandler(this));
            } else{
                activity.startFaceVerify(response.getData(), new FaceAuthResultHandler2(this));
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }
}
