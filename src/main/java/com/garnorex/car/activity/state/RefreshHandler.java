/*
 * Pull-to-refresh restarts paging at page 1 and reloads messages; pageNo 1 is also the value
 * DealerReminderCallback checks to finish the refresh header rather than the footer.
 */
package com.garnorex.car.activity.state;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

class RefreshHandler implements OnRefreshListener {
  final MortgageFilingActivity activity;

  RefreshHandler(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshlayout) {
    activity.pageNo = 1;
    activity.loadMessages(false);
  }
}
