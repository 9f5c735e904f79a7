/*
 * Butter Knife debounced click listener that passes each click's view to
 * RequestFundsFragment.onViewClicked, where the view id selects the action.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RequestFundsClickListener2 extends DebouncingOnClickListener {
    final RequestFundsFragment_ViewBinding binding;
    final RequestFundsFragment fragment;

    RequestFundsClickListener2(RequestFundsFragment_ViewBinding binding, RequestFundsFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
