/*
 * A pull-to-refresh listener that reloads the data by calling queryCompanyGuarantor(false, 0) on
 * its CorporateGuarantorFragment whenever the user pulls down.
 */
package com.garnorex.car.fragment.customer;

import androidx.annotation.NonNull;

class CorporateRefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final CorporateGuarantorFragment fragment;

    CorporateRefreshListener(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.queryCompanyGuarantor(false, 0);
    }
}
