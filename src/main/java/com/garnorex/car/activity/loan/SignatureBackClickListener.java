package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back icon, forwarded to onViewClicked.
 */
class SignatureBackClickListener extends DebouncingOnClickListener {
    final SignatureCanvasActivity_ViewBinding binding;
    final SignatureCanvasActivity activity;

    SignatureBackClickListener(SignatureCanvasActivity_ViewBinding binding, SignatureCanvasActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
