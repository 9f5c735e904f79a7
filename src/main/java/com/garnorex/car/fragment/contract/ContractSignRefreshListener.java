package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh handler for the contract sign list. Each refresh queries the sign result again.
 */
class ContractSignRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final ContractSignFragment fragment;

    ContractSignRefreshListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.queryContractSignResult();
    }
}
