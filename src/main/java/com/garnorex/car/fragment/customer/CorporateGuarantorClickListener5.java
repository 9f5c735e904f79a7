/*
 * Routes a click on a bound view of CorporateGuarantorFragment to the fragment's onViewClicked,
 * passing the tapped view along unchanged.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorClickListener5 extends DebouncingOnClickListener {
    final CorporateGuarantorFragment target;
    final CorporateGuarantorFragment_ViewBinding binding;

  CorporateGuarantorClickListener5(CorporateGuarantorFragment_ViewBinding binding, CorporateGuarantorFragment corporateGuarantorFragment) {
    this.binding = binding;
    this.target = corporateGuarantorFragment;
  }

    @Override
    public void doClick(View view) {
        // ButterKnife reaches this only through its debounced onClick, so a quick second tap is
        // dropped.
        this.target.onViewClicked(view);
    }
}
