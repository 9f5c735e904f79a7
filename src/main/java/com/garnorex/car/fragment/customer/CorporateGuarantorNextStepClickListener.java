/*
 * Click listener for tv_next_step of the corporate guarantor layout. The debouncing base class
 * ignores rapid repeat taps, then doClick forwards the view to the fragment's onViewClicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorNextStepClickListener extends DebouncingOnClickListener {
   final CorporateGuarantorFragment_ViewBinding binding;

   final CorporateGuarantorFragment fragment;

   CorporateGuarantorNextStepClickListener(CorporateGuarantorFragment_ViewBinding binding,
                                           CorporateGuarantorFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      // Receiving the view itself gives onViewClicked the exact view that was tapped.
      fragment.onViewClicked(view);
   }
}
