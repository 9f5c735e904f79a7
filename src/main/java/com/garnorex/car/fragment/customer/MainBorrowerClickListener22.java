/*
 * Sends a click on a bound view of MainBorrowerInformationFragment to that fragment's
 * onViewClicked, with the tapped view as its argument.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainBorrowerClickListener22 extends DebouncingOnClickListener {
    final MainBorrowerInformationFragment target;
    final MainBorrowerInformationFragment_ViewBinding binding;

  MainBorrowerClickListener22(MainBorrowerInformationFragment_ViewBinding binding, MainBorrowerInformationFragment mainBorrowerInformationFragment) {
    this.binding = binding;
    this.target = mainBorrowerInformationFragment;
  }

    @Override
    public void doClick(View view) {
        // Reached only via ButterKnife's debounced onClick, so a rapid repeat tap never gets this
        // far.
        this.target.onViewClicked(view);
    }
}
