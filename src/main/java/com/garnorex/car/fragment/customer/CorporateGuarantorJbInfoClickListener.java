/*
 * Click listener for the ll_jbinfo section header of the corporate guarantor layout. The
 * debouncing base class ignores clicks that follow too closely on the previous one, then doClick
 * hands the view to the fragment.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CorporateGuarantorJbInfoClickListener extends DebouncingOnClickListener {
   final CorporateGuarantorFragment_ViewBinding binding;

   final CorporateGuarantorFragment fragment;

   CorporateGuarantorJbInfoClickListener(CorporateGuarantorFragment_ViewBinding binding,
                                         CorporateGuarantorFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      // The clicked view is passed on so onViewClicked, the handler the binding names for every
      // clickable view, receives the exact view.
      fragment.onViewClicked(view);
   }
}
