package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on llYx; debounced, then passed to the fragment's onViewClicked, which opens the second
 * agreement only after the first one is signed.
 */
class YxClickListener extends DebouncingOnClickListener {
    final SigningAuthorizationFragment_ViewBinding binding;
    final SigningAuthorizationFragment fragment;

    YxClickListener(SigningAuthorizationFragment_ViewBinding binding, SigningAuthorizationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
