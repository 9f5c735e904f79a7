/*
 * Forwards a debounced click on a bound view to StateApplyFragment.onViewClicked. ButterKnife's
 * DebouncingOnClickListener base ignores repeat clicks that arrive too quickly.
 */
package com.garnorex.car.fragment.state;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StateViewClickListener1 extends DebouncingOnClickListener {
  final StateApplyFragment_ViewBinding binding;

  final StateApplyFragment fragment;

  StateViewClickListener1(StateApplyFragment_ViewBinding binding, StateApplyFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
