/*
 * Turns a back-key release into a cancellation of the running verification by passing a fixed
 * reason string to the presenter.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.KeyEvent;
import android.view.View;

class BackKeyListener implements View.OnKeyListener {
    final LightVerifyPresenter presenter;

    BackKeyListener(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Action 1 is KeyEvent.ACTION_UP and key code 4 is KEYCODE_BACK, so presses and other keys
        // are left unconsumed.
        if (event.getAction() != 1 || keyCode != 4) {
            return false;
        }
        this.presenter.cancelByBackKey("返回键：用户验证中取消");
        return true;
    }
}
