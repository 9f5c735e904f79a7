/*
 * Handles a pull-up on the message list by loading the next page, unless the list already holds as
 * many messages as the server's total.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * 消息列表 上拉加载监听
 */
class MessageListLoadMoreListener implements OnLoadMoreListener {

    final MessageListActivity activity;

    MessageListLoadMoreListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 加载更多（数据完成）
        if (this.activity.loadedCount == this.activity.messages.size()) {
            this.activity.rlRefresh.finishLoadMore();
        } else {
            this.activity.pageNo++;
            this.activity.loadMessages();
        }

    }
}
