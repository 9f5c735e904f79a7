/*
 * Pull-to-refresh handler for the binding-card screen. Each gesture calls
 * fragment.loadContractInfo(false), and the RefreshLayout argument is not used here.
 */
package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

class BindingCardRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final BindingCardFragment fragment;

    BindingCardRefreshListener(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.loadContractInfo(false);
    }
}
