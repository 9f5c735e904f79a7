package com.garnorex.car.fragment.customer;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh handler that queries the company guarantor again with false and 0.
 */
class CorporateRefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final CorporateGuarantorFragment fragment;

    CorporateRefreshListener(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.queryCompanyGuarantor(false, 0);
    }
}
