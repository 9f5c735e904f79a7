/*
 * Applies one color chosen by the reflect check to the presenter's reflect view;
 * ReflectCheckCallback posts it so it runs on the UI thread.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class ReflectColorTask implements Runnable {
    final ReflectCheckCallback callback;

    final int color;

    ReflectColorTask(ReflectCheckCallback callback, int color) {
        this.callback = callback;
        this.color = color;
    }

    @Override
    public void run() {
        this.callback.presenter.reflectView.setReflectColor(this.color);
    }
}
