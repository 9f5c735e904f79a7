/*
 * Routes a click on a bound view of EnterpriseMainBorrowerInfoFragment to that fragment's
 * onViewClicked. It passes the tapped view, so one handler serves all the listeners of this kind.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseMainBorrowerClickListener6 extends DebouncingOnClickListener {
    final EnterpriseMainBorrowerInfoFragment target;
    final EnterpriseMainBorrowerInfoFragment_ViewBinding binding;

  EnterpriseMainBorrowerClickListener6(EnterpriseMainBorrowerInfoFragment_ViewBinding binding, EnterpriseMainBorrowerInfoFragment enterpriseMainBorrowerInfoFragment) {
    this.binding = binding;
    this.target = enterpriseMainBorrowerInfoFragment;
  }

    @Override
    public void doClick(View view) {
        // Reached only via ButterKnife's debounced onClick, so a rapid repeat tap is dropped.
        this.target.onViewClicked(view);
    }
}
