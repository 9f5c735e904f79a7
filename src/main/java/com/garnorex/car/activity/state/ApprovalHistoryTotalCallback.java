/*
 * Handles the approval history reply: a "200" code shows the data, any other code shows the server
 * message, and then the running spinner is always ended. pageNo, set by the refresh or load-more
 * listener before the request, picks which spinner to end.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.ApprovalHistoryTotalBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ApprovalHistoryTotalCallback implements ResultCallbacks.ResponseCallback<BaseResponse<ApprovalHistoryTotalBean>> {
    final ApprovalHistoryActivity activity;
    ApprovalHistoryTotalCallback(ApprovalHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<ApprovalHistoryTotalBean> response) {
        if ("200".equals(response.getCode())) {
            activity.showHistory(response.getData());
        } else {
            activity.showMessageDialog(response.msg);
        }
        // Runs after both success and failure codes, so the spinner does not stay open once a
        // reply arrives.
        if (1 == activity.pageNo) {
            // 第一页为下拉刷新，其余为加载更多
            activity.rlRefresh.finishRefresh();
        } else {
            activity.rlRefresh.finishLoadMore();
        }
    }

    @Override
    public void onError(String msg) {
        // A transport error makes the same spinner choice but shows no message.
        if (1 == activity.pageNo) {
            activity.rlRefresh.finishRefresh();
        } else {
            activity.rlRefresh.finishLoadMore();
        }
    }
}
