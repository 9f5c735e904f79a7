/*
 * Loads the next page when the list is pulled up, unless every record is already shown.
 */
package com.garnorex.car.fragment.state;

import androidx.annotation.NonNull;

class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    final StateApplyFragment fragment;

    LoadMoreListener(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Equal counts mean nothing is left to fetch, so the layout is told there is no more data.
        // Otherwise pageNum goes up by one before queryList reads it.
        if (fragment.totalCount == fragment.draftList.size()) {
            fragment.rlRefresh.finishLoadMoreWithNoMoreData();
            return;
        }
        fragment.pageNum++;
        fragment.queryList(false);
    }
}
