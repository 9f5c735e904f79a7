/*
 * Handles one page of dealer reminder messages: a "200" reply passes the data to showMessageList,
 * any other code shows the server message, and both success and error then stop the refresh
 * layout's indicator.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.ZhReminderDealerInfo;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class DealerReminderCallback implements ResponseCallback<BaseResponse<ZhReminderDealerInfo>> {
  final MortgageFilingActivity activity;

  DealerReminderCallback(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(BaseResponse<ZhReminderDealerInfo> response) {
    if ("200".equals(response.getCode())) {
      activity.showMessageList(response.getData());
    } else {
      activity.showMessageDialog(response.msg);
    }
    // pageNo 1 is what RefreshHandler sets for a pull-to-refresh, so the header is finished;
    // higher pages came from load-more and close the footer instead.
    if(1 == activity.pageNo) {
      activity.rlRefresh.finishRefresh();
    } else {
      activity.rlRefresh.finishLoadMore();
    }
  }

  @Override
  public void onError(String errorMsg) {
    if(1 == activity.pageNo) {
      activity.rlRefresh.finishRefresh();
    } else {
      activity.rlRefresh.finishLoadMore();
    }
  }

}
