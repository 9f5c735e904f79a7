/*
 * Calls MineFragment.logout when clicked; it is passed to the confirm dialog as its click handler.
 */
package com.garnorex.car.fragment;

import android.view.View;

class MineLogoutListener implements View.OnClickListener {
  final MineFragment fragment;

  MineLogoutListener(MineFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.logout();
  }
}
