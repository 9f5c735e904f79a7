/*
 * Receives clicks on the ll_mine_fwtk view of MineFragment and forwards them to onViewClicked,
 * which opens the policy page in FilePreviewActivity.
 */
package com.garnorex.car.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PolicyClickListener extends DebouncingOnClickListener {
  final MineFragment_ViewBinding binding;

  final MineFragment fragment;

  PolicyClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
