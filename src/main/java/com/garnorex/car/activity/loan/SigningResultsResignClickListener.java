package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on 重新签约, forwarded to onViewClicked.
 */
class SigningResultsResignClickListener extends DebouncingOnClickListener {
    final SigningResultsActivity_ViewBinding binding;
    final SigningResultsActivity activity;

    SigningResultsResignClickListener(SigningResultsActivity_ViewBinding binding, SigningResultsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
