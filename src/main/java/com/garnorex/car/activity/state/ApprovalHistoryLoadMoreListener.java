/*
 * Loads the next page of approval history when the user pulls up. It skips the request when the
 * list already holds as many items as the server total.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class ApprovalHistoryLoadMoreListener implements OnLoadMoreListener {
    final ApprovalHistoryActivity activity;
    ApprovalHistoryLoadMoreListener(ApprovalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Equal counts mean nothing is left to fetch, so the spinner is closed here, since no
        // request follows that would close it.
        if (activity.total == activity.items.size()) {
            activity.rlRefresh.finishLoadMore();
            return;
        }
        // The page advances before the request so that requestHistory fetches the new page.
        activity.pageNo++;
        activity.requestHistory(false);
    }
}
