/*
 * Serves as both the login listener and the result listener of the face verification SDK. A
 * successful login starts verification with this same object as the result listener, so both
 * outcomes end in one response call. Every ending path clears the activity's faceVerifyStarted
 * flag before reporting, which allows a new verification to start. On success response gets code 1
 * with an empty string. On a login or verification failure it gets code 2 with the error
 * description.
 */
package com.garnorex.car.base;

import com.garnorex.car.listener.IntStringCallback;
import com.garnorex.car.utils.LogUtil;
import com.tencent.cloud.huiyansdkface.d.b.c_2;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

/**
 * 刷脸（证件比对）回调：登录成功后开始刷脸，结果转给 response —— 1 成功，2 失败并带失败描述。
 * tag 用于日志；FaceVerifyLiveCallback（意愿刷脸）沿用这里的处理。
 */
class FaceVerifyCallbackAdapter implements WbCloudFaceVerifyLoginListener, WbCloudFaceVerifyResultListener {
    final BaseActivity activity;
    final IntStringCallback response;
    final String tag;

    FaceVerifyCallbackAdapter(BaseActivity activity, IntStringCallback response) {
        this(activity, response, "证件比对");
    }

    FaceVerifyCallbackAdapter(BaseActivity activity, IntStringCallback response, String tag) {
        this.activity = activity;
        this.response = response;
        this.tag = tag;
    }

    @Override
    public void onLoginSuccess() {
        // Hands this object over as the result listener, so onFinish below receives the outcome.
        c_2.a().startWbFaceVerifySdk(activity.getContext(), this);
    }

    @Override
    public void onLoginFailed(WbFaceError error) {
        activity.faceVerifyStarted = false;
        LogUtil.e(tag + " 刷脸登录失败 " + error);
        response.onEntry(2, error.getDesc());
    }

    @Override
    public void onFinish(WbFaceVerifyResult result) {
        activity.faceVerifyStarted = false;
        if (result.isSuccess()) {
            response.onEntry(1, "");
        } else {
            LogUtil.e(tag + " 刷脸失败 " + result.getError());
            response.onEntry(2, result.getError().getDesc());
        }
    }
}
