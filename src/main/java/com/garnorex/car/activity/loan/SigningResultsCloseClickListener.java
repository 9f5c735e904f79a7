package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the close bar, forwarded to onViewClicked.
 */
class SigningResultsCloseClickListener extends DebouncingOnClickListener {
    final SigningResultsActivity_ViewBinding binding;
    final SigningResultsActivity activity;

    SigningResultsCloseClickListener(SigningResultsActivity_ViewBinding binding, SigningResultsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
