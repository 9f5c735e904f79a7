/*
 * Pull-to-refresh on the main-borrower fragment reloads data by customType: 0 reloads customer
 * info, 2 reloads bondman info with 0 and false.
 */
package com.garnorex.car.fragment.customer;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class MainBorrowerRefreshListener implements OnRefreshListener {
  final MainBorrowerInformationFragment fragment;

  MainBorrowerRefreshListener(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    // Any other customType does nothing here.
    if (fragment.customType == 0) {
      fragment.loadCustomerInfo(false);
    } else if (2 == fragment.customType) {
      fragment.loadBondManInfo(0,false);
    }
  }
}
