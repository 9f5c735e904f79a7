/*
 * Loads the next page of messages when the list is pulled up, unless every message is already
 * loaded.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {
  final MortgageFilingActivity activity;

  LoadMoreListener(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
    // With totalCount 20 and 20 messages held, no request is sent and the footer is just closed;
    // otherwise pageNo moves up by one before loading.
    if (activity.totalCount == activity.messageList.size()) {
      activity.rlRefresh.finishLoadMore();
      return;
    }
    activity.pageNo++;
    activity.loadMessages(false);
  }
}
