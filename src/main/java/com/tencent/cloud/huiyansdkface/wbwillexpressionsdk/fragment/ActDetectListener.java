/*
 * Counts successful nod detections in the fragment's nodMode and moves the nod flow on. The first
 * success pauses the answer countdown and plays an animation asking for a second nod, and the
 * second success starts the upload. Failures are only logged.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.facelight.provider.ActDetectCallback;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;

final class ActDetectListener implements ActDetectCallback {
    final WillFragment fragment;

    ActDetectListener(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.ActDetectCallback
    public final void onDetectResult(int i) {
        HyLogger.debug("FaceWillFragment", "will act detect result:" + String.valueOf(i));
        // Only result 1 counts as a success; any other value is just logged above.
        if (i == 1) {
            this.fragment.nodMode = this.fragment.nodMode + 1;
            HyLogger.debug("FaceWillFragment", "will act detect success:" + this.fragment.nodMode);
            // The running answer countdown is stopped on each success. After the first one,
            // NodAnimationFinishListener starts a fresh countdown once the animation ends.
            if (this.fragment.answerCdtTask != null) {
                this.fragment.answerCdtTask.cancel();
                this.fragment.answerCdtTask = null;
            }
            if (this.fragment.nodMode == 1) {
                // Without a callback no animation runs, so the countdown is not restarted from
                // here.
                if (this.fragment.callback != null) {
                    this.fragment.callback.showActionAnimation(this.fragment.uiTips.kyc_will_answer_nod_again, R.drawable.wbcf_will_nod_success_ani, new NodAnimationFinishListener(this));
                }
                this.fragment.faceView.showTip(this.fragment.uiTips.kyc_will_answer_nod_again_please);
                this.fragment.answerProgressBar.setProgress(0);
            } else if (this.fragment.nodMode == 2) {
                WillFragment.startWillUpload(this.fragment);
            }
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.ActDetectCallback
    public final void onDetectFailed(int i, String str, String str2) {
        HyLogger.debug("FaceWillFragment", "will act detect nod failed:" + i + "," + str + "," + str2);
    }
}
