package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the agree text, forwarded to onViewClicked.
 */
class SignatureAgreeClickListener extends DebouncingOnClickListener {
    final SignatureCanvasActivity_ViewBinding binding;
    final SignatureCanvasActivity activity;

    SignatureAgreeClickListener(SignatureCanvasActivity_ViewBinding binding, SignatureCanvasActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
