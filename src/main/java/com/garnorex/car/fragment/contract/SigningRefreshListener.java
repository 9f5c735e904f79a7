package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the signing list asks for the sign results again; ContractSignCallback
 * reloads the list and ends the refresh.
 */
class SigningRefreshListener implements OnRefreshListener {
    final ContractSignFragment fragment;

    SigningRefreshListener(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.queryContractSignResult();
    }
}
