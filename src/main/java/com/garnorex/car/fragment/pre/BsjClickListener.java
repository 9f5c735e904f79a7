package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on llBsj; debounced, then passed to the fragment's onViewClicked, which marks the first
 * agreement read unless it is already signed.
 */
class BsjClickListener extends DebouncingOnClickListener {
    final SigningAuthorizationFragment_ViewBinding binding;
    final SigningAuthorizationFragment fragment;

    BsjClickListener(SigningAuthorizationFragment_ViewBinding binding, SigningAuthorizationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
