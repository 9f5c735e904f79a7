/*
 * A pull-to-refresh resets pageNum to 1 before asking the fragment to query, so the list restarts
 * from the first page.
 */
package com.garnorex.car.fragment.state;

import androidx.annotation.NonNull;

class RefreshListener implements com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    final StateApplyFragment fragment;

    RefreshListener(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        fragment.pageNum = 1;
        // false is passed here, the same flag the load-more path uses.
        fragment.queryList(false);
    }
}
