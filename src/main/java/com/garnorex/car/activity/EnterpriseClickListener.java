/*
 * Forwards each click that passes ButterKnife's debouncing, which drops clicks arriving too
 * quickly after the previous one, to MainActivity's onViewClicked, while also keeping the view
 * binding.
 */
package com.garnorex.car.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterpriseClickListener extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;
  final MainActivity activity;

  EnterpriseClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p) {
    activity.onViewClicked(p);
  }
}
