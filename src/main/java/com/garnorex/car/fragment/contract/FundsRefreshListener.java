package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh on the funds request page reloads the contract, card and other file counts;
 * RequestFundsDataCallback ends the refresh.
 */
class FundsRefreshListener implements OnRefreshListener {
    final RequestFundsFragment fragment;

    FundsRefreshListener(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadAllFiles();
    }
}
