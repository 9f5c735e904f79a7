/*
 * Handles a pull-down on the message list by resetting to page 0 and reloading. The response
 * callback reads pageNo 0 as the sign that a refresh, not a load-more, must be ended.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 消息列表 下拉刷新监听
 */
class MessageListRefreshListener implements OnRefreshListener {

    final MessageListActivity activity;

    MessageListRefreshListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        this.activity.pageNo = 0;
        this.activity.loadMessages();
    }
}
