/*
 * After the first-nod success animation ends, restarts the answer countdown with the fragment's
 * answerTimeout. It reaches the fragment through the ActDetectListener that created it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.facelight.provider.OnAnimFinishListener;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;

final class NodAnimationFinishListener implements OnAnimFinishListener {
    final ActDetectListener parent;

    NodAnimationFinishListener(ActDetectListener actDetectListener) {
        this.parent = actDetectListener;
    }

    @Override // com.tencent.cloud.huiyansdkface.facelight.provider.OnAnimFinishListener
    public final void onFinish() {
        HyLogger.info("FaceWillFragment", "nod success ani done,start nod confirm");
        // ActDetectListener cancelled the previous countdown on the success that started this
        // animation.
        this.parent.fragment.startAnswerCountdown(this.parent.fragment.answerTimeout);
    }
}
