/*
 * Debounced click listener built with an EnterpriseMainBorrowerInfoFragment_ViewBinding and its
 * fragment. Repeat clicks in quick succession are ignored by the base class, and each accepted
 * click goes to the fragment's onViewClicked with the clicked view.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseNextStepClickListener extends DebouncingOnClickListener {
   final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;

   final EnterpriseMainBorrowerInfoFragment fragment;

   EnterpriseNextStepClickListener(EnterpriseMainBorrowerInfoFragment_ViewBinding binding,
                                   EnterpriseMainBorrowerInfoFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      fragment.onViewClicked(view);
   }
}
