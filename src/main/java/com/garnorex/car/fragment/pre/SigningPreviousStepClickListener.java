package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on tvPreviousStep; debounced, then passed to the fragment's onViewClicked, which switches
 * the pre-approval flow back to step 0.
 */
class SigningPreviousStepClickListener extends DebouncingOnClickListener {
    final SigningAuthorizationFragment_ViewBinding binding;
    final SigningAuthorizationFragment fragment;

    SigningPreviousStepClickListener(SigningAuthorizationFragment_ViewBinding binding, SigningAuthorizationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
