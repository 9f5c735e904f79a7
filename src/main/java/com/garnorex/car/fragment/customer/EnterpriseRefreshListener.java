/*
 * Pull-to-refresh on the enterprise fragment reloads its customer data via selectCompanyUser with
 * false and 0, the same call ForwardStatusCallback2 makes.
 */
package com.garnorex.car.fragment.customer;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class EnterpriseRefreshListener implements OnRefreshListener {
  final EnterpriseMainBorrowerInfoFragment fragment;

  EnterpriseRefreshListener(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    fragment.selectCompanyUser(false, 0);
  }
}
