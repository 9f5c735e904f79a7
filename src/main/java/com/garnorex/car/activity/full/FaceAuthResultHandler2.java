/*
 * Forwards the result of the non-live face-verification flow to the activity. 1 maps to
 * showResult(1, ""), 2 to showResult(2, msg), and other codes do nothing.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.listener.IntStringCallback;

/**
 * 刷脸结果回调封装
 */
class FaceAuthResultHandler2 implements IntStringCallback {
    final AuthorizationResponseCallback parent;

    FaceAuthResultHandler2(AuthorizationResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onEntry(int resultCode, String msg) {
        if (1 == resultCode) {
            parent.activity.showResult(1, "");
        } else if (2 == resultCode) {
            parent.activity.showResult(2, msg);
        }
    }
}
