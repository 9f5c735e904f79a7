package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;
import com.scwang.smartrefresh.layout.c.d_2;

/**
 * Pull-to-refresh reloads the whole file list through loadAllFiles.
 */
class RefreshListener implements d_2 {
    final RequestFundsFragment fragment;

    RefreshListener(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull j refreshLayout) {
        fragment.loadAllFiles();
    }
}
