/*
 * Animator listener for the will fragment's text-scroll animation. It logs each lifecycle event
 * under the fragment's log tag, and when the animation ends it stores where the text came to rest.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.animation.Animator;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

final class ScrollAnimatorListener implements Animator.AnimatorListener {
    final WillFragment fragment;

    ScrollAnimatorListener(WillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        HyLogger.info("FaceWillFragment", "scroll animator start");
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The offset is read only after the animation has finished, so scrollY holds the text
        // view's settled position and not a value from partway through.
        fragment.scrollY = fragment.expressTextView.getScrollY();
        HyLogger.info("FaceWillFragment", "scroll animator end：" + fragment.scrollY);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        HyLogger.info("FaceWillFragment", "scroll animator cancel");
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        HyLogger.info("FaceWillFragment", "scroll animator repeat");
    }
}
