/*
 * Debounced click listener built with an EnterpriseMainBorrowerInfoFragment_ViewBinding and its
 * fragment. Quick repeat clicks are ignored by the base class, and each accepted click passes the
 * clicked view to the fragment's onViewClicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterprisePreviousStepClickListener extends DebouncingOnClickListener {
   final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;

   final EnterpriseMainBorrowerInfoFragment fragment;

   EnterprisePreviousStepClickListener(EnterpriseMainBorrowerInfoFragment_ViewBinding binding,
                                       EnterpriseMainBorrowerInfoFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      fragment.onViewClicked(view);
   }
}
