/*
 * Debounced click listener built with an EnterpriseMainBorrowerInfoFragment_ViewBinding and its
 * fragment. The base class drops quick repeat clicks, and doClick forwards the clicked view to the
 * fragment's onViewClicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseSectionClickListener extends DebouncingOnClickListener {
   final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;

   final EnterpriseMainBorrowerInfoFragment fragment;

   EnterpriseSectionClickListener(EnterpriseMainBorrowerInfoFragment_ViewBinding binding,
                                  EnterpriseMainBorrowerInfoFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      fragment.onViewClicked(view);
   }
}
