package com.garnorex.car.fragment.customer;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Pull-to-refresh on the enterprise screen runs init(false, 0) again.
 */
class EnterpriseRefreshListener implements d_2 {
  final EnterpriseMainBorrowerInfoFragment fragment;

  EnterpriseRefreshListener(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(@NonNull j refreshLayout) {
    fragment.init(false, 0);
  }
}
