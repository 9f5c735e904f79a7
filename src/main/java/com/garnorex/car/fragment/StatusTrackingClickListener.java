/*
 * Receives clicks on the tv_main_status view of HomeFragment and forwards them to onViewClicked,
 * which starts the status tracking screen for that id.
 */
package com.garnorex.car.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StatusTrackingClickListener extends DebouncingOnClickListener {
  final HomeFragment_ViewBinding binding;

  final HomeFragment fragment;

  StatusTrackingClickListener(HomeFragment_ViewBinding binding, HomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onViewClicked(view);
  }
}
