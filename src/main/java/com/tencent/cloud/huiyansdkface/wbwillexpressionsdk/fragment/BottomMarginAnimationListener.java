/*
 * On each animation frame, sets audioLayout to the animated height and gives textAniContainer a
 * bottom margin equal to what remains of targetHeight, so the two always sum to targetHeight.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

final class BottomMarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final WillFragment fragment;
    final int targetHeight;

    BottomMarginAnimationListener(WillFragment willFragment, int i) {
        this.fragment = willFragment;
        this.targetHeight = i;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must yield Integer values, as from ValueAnimator.ofInt, or this cast fails.
        // For example, a targetHeight of 300 and a value of 120 give a margin of 180 and a height
        // of 120.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.fragment.textAniContainer.getLayoutParams();
        layoutParams.bottomMargin = this.targetHeight - intValue;
        this.fragment.textAniContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.fragment.audioLayout.getLayoutParams();
        layoutParams2.height = intValue;
        this.fragment.audioLayout.setLayoutParams(layoutParams2);
    }
}
