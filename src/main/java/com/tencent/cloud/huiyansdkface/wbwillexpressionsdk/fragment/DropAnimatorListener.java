/*
 * Starts the audio prompt once the drop animation ends, unless the animation was cancelled first.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.animation.Animator;

import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;

final class DropAnimatorListener implements Animator.AnimatorListener {
    private boolean cancelled;
    final WillFragment fragment;

    DropAnimatorListener(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        HyLogger.debug("FaceWillFragment", "drop animator end!");
        // Android calls onAnimationEnd after onAnimationCancel too, so this flag is what keeps a
        // cancelled drop from starting playback.
        if (!this.cancelled) {
            WillFragment.startPlayAudioInfo(this.fragment);
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        HyLogger.debug("FaceWillFragment", "drop animator cancel!");
        // The flag is never cleared, so after one cancel this listener never starts playback
        // again.
        this.cancelled = true;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }
}
