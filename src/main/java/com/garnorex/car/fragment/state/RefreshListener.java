package com.garnorex.car.fragment.state;

import androidx.annotation.NonNull;

/**
 * Pull-to-refresh restarts from page 1; false is passed, whereas the reloads after submit,
 * withdraw and confirm pass true.
 */
class RefreshListener implements com.scwang.smartrefresh.layout.c.d_2 {
    final StateApplyFragment fragment;

    RefreshListener(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.j refreshLayout) {
        fragment.pageNum = 1;
        fragment.reFlushSearchData(false);
    }
}
