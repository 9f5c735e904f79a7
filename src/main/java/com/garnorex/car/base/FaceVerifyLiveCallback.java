/*
 * Adds nothing beyond requiring an explicit tag, so login, verification and reporting behave
 * exactly as in its parent.
 */
package com.garnorex.car.base;

import com.garnorex.car.listener.IntStringCallback;

/**
 * 意愿刷脸（录制意愿视频）回调：登录成功后开始刷脸，结果转给 response —— 1 成功，2 失败并带失败描述。
 * tag 用于日志。处理同 FaceVerifyCallbackAdapter。
 */
class FaceVerifyLiveCallback extends FaceVerifyCallbackAdapter {

    FaceVerifyLiveCallback(BaseActivity activity, IntStringCallback response, String tag) {
        super(activity, response, tag);
    }
}
