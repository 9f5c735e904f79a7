/*
 * Pull-to-refresh callback from SmartRefreshLayout for RequestFundsFragment; each refresh gesture
 * calls loadAllFiles to reload the file list.
 */
package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
    final RequestFundsFragment fragment;

    RefreshListener(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        fragment.loadAllFiles();
    }
}
