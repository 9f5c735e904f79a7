package com.garnorex.car.fragment.state;

import androidx.annotation.NonNull;

/**
 * Loads the next page unless every item is already loaded.
 */
class LoadMoreListener implements com.scwang.smartrefresh.layout.c.b_2 {
    final StateApplyFragment fragment;

    LoadMoreListener(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        // When the loaded count equals the server total, loading is ended without incrementing the
        // page.
        if (fragment.totalCount == fragment.draftList.size()) {
            fragment.rlRefresh.c();
            return;
        }
        fragment.pageNum++;
        fragment.reFlushSearchData(false);
    }
}
