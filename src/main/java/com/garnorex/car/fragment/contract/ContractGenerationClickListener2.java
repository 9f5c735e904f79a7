/*
 * A click listener built by the view binding that forwards each click to
 * ContractGenerationFragment.onViewClicked, passing the clicked view so the fragment can switch on
 * its id.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class ContractGenerationClickListener2 extends butterknife.internal.DebouncingOnClickListener {
  final ContractGenerationFragment_ViewBinding binding;

  final ContractGenerationFragment fragment;

  ContractGenerationClickListener2(ContractGenerationFragment_ViewBinding binding, ContractGenerationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View source) {
    fragment.onViewClicked(source);
  }
}
