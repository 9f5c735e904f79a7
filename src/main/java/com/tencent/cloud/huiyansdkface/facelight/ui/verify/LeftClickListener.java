/*
 * Click handler, logged as onLeftClick, that cancels the ongoing verification through the
 * presenter with a fixed, escaped reason string. It takes no other action.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.view.View;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class LeftClickListener implements View.OnClickListener {
    final LightVerifyPresenter owner;

    LeftClickListener(LightVerifyPresenter light_verify_presenter) {
        owner = light_verify_presenter;
    }

    @Override
    public void onClick(View view) {
        HyLogger.debug(LightVerifyPresenter.TAG, "onLeftClick() ");
        owner.cancelVerify("\u5de6\u4e0a\u89d2\u8fd4\u56de\u952e\uff1a\u7528\u6237\u9a8c\u8bc1\u4e2d\u53d6\u6d88");
    }
}
