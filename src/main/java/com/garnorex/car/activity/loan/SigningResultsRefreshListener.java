/*
 * Pull-to-refresh listener from the SmartRefreshLayout library; each refresh gesture reloads the
 * signing information by calling SigningResultsActivity.loadSignInfo.
 */
package com.garnorex.car.activity.loan;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class SigningResultsRefreshListener implements OnRefreshListener {
    final SigningResultsActivity activity;

    SigningResultsRefreshListener(SigningResultsActivity signingResultsActivity) {
        activity = signingResultsActivity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        activity.loadSignInfo();
    }
}
