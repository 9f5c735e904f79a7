/*
 * Delivers a record result with null type and detail. The content is asrIndex as text (asrIndex 2
 * gives "2"), and circlePicData is read at run time.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

final class ReportResultRunnable implements Runnable {
    final WillFragment fragment;

    ReportResultRunnable(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.fragment.callback != null) {
            this.fragment.callback.onRecordFinish(null, String.valueOf(this.fragment.asrIndex), null, this.fragment.circlePicData);
        }
    }
}
