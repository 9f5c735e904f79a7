// Stand-in for the face SDK's upload progress (ProgressView), which ships only inside the SDK's AAR: a bar that
// moves to a value and then tells its callback.
package com.tencent.cloud.huiyansdkface.facelight.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ProgressBar;

public class ProgressView extends ProgressBar {

    /** Told when the bar has reached the value it was set to. */
    public interface Callback {
        void onConfirm();
    }

    public ProgressView(Context context) {
        super(context, null, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    /** Moves the bar to the value, then tells the callback. */
    public void setProgress(int value, Callback callback) {
        ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(), value);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });
        animator.start();
    }
}
