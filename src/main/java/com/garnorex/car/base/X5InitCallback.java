/*
 * Receives QbSdk's pre-init callbacks and only writes each event to the debug log, the view
 * callback together with its isX5Core flag. It changes no state and reacts to no outcome.
 */
package com.garnorex.car.base;

import com.garnorex.car.utils.LogUtil;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 腾讯x5内核初始化回调，只记录日志。onViewInitFinished(false) 表示x5内核加载失败，
 * WebView 会退回系统内核。
 */
class X5InitCallback implements QbSdk.PreInitCallback {
    private final BaseApplication application;

    X5InitCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onCoreInitFinished() {
        LogUtil.d("x5 onCoreInitFinished");
    }

    @Override
    public void onViewInitFinished(boolean isX5Core) {
        LogUtil.d("x5 onViewInitFinished -> " + isX5Core);
    }
}
