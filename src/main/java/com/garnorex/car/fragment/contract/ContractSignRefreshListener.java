/*
 * Pull-to-refresh handler for ContractSignFragment. Each gesture calls queryContractSignResult.
 * The RefreshLayout argument is not touched here, so the refresh animation is ended elsewhere.
 */
package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

class ContractSignRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final ContractSignFragment fragment;

    ContractSignRefreshListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.queryContractSignResult();
    }
}
