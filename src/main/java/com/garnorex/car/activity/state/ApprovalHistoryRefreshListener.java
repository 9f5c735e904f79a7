/*
 * On pull-down, restarts approval history paging by going back to the first page and requesting it
 * again.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class ApprovalHistoryRefreshListener implements OnRefreshListener {
    final ApprovalHistoryActivity activity;
    ApprovalHistoryRefreshListener(ApprovalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 is also what ApprovalHistoryTotalCallback checks to end the refresh spinner
        // rather than the load-more one.
        activity.pageNo = 1;
        // 重新请求数据
        activity.requestHistory(false);
    }
}
