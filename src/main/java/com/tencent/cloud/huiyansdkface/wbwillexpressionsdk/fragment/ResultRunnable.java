/*
 * Holds type, content and detail and hands them to callback.onRecordFinish when run. circlePicData
 * is read at run time, not at construction, and nothing happens without a callback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

final class ResultRunnable implements Runnable {
    final String content;
    final String detail;
    final WillFragment fragment;
    final String type;

    ResultRunnable(WillFragment willFragment, String str, String str2, String str3) {
        this.fragment = willFragment;
        this.type = str;
        this.content = str2;
        this.detail = str3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.fragment.callback != null) {
            this.fragment.callback.onRecordFinish(this.type, this.content, this.detail, this.fragment.circlePicData);
        }
    }
}
