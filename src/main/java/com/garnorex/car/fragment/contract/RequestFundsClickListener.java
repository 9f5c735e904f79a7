/*
 * A click listener built by RequestFundsFragment_ViewBinding that forwards the clicked view to
 * RequestFundsFragment.onViewClicked, where the view id decides the action.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class RequestFundsClickListener extends butterknife.internal.DebouncingOnClickListener {
  final RequestFundsFragment_ViewBinding binding;

  final RequestFundsFragment fragment;

  RequestFundsClickListener(RequestFundsFragment_ViewBinding binding, RequestFundsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View source) {
    fragment.onViewClicked(source);
  }
}
