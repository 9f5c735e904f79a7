package com.garnorex.car.fragment.contract;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh handler for the binding-card page. It reloads contract info and passes false.
 */
class BindingCardRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final BindingCardFragment fragment;

    BindingCardRefreshListener(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.loadContractInfo(false);
    }
}
