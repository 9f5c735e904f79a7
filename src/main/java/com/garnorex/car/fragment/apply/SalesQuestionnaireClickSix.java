package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced click listener that forwards to the fragment's single onViewClicked
 * handler, which then branches on the view id.
 */
class SalesQuestionnaireClickSix extends DebouncingOnClickListener {
    final SalesQuestionnaireFragment_ViewBinding binding;

    final SalesQuestionnaireFragment fragment;

    SalesQuestionnaireClickSix(SalesQuestionnaireFragment_ViewBinding binding, SalesQuestionnaireFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
