/*
 * Receives one page of the user's messages. On code "200" it records the server total and appends
 * the rows through addMessages; otherwise it shows the server message. Success, failure and
 * network error all stop the matching refresh or load-more spinner.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.MessageListBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;

/**
 * 查询我的消息 回调
 */
class MessageListResponseCallback implements ResponseCallback<BaseResponse<MessageListBean>> {

    final MessageListActivity activity;

    MessageListResponseCallback(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<MessageListBean> response) {
        if ("200".equals(response.getCode())) {
            // 请求成功
            int total = Integer.valueOf(response.getData().getTotal());
            // The load-more listener compares this total with the list size to decide whether
            // another page exists.
            this.activity.loadedCount = total;
            this.activity.addMessages(response.getData().getRows());

        } else {
            // 请求失败
            this.activity.showMessageDialog(response.msg);
        }

        // The pull-down refresh sets pageNo to 0, so 0 means a refresh is running and any other
        // page means a load-more.
        if (this.activity.pageNo == 0) {
            this.activity.rlRefresh.finishRefresh();
        } else {
            this.activity.rlRefresh.finishLoadMore();
        }

    }

    @Override
    public void onError(String errMsg) {
        if (this.activity.pageNo == 0) {
            this.activity.rlRefresh.finishRefresh();
        } else {
            this.activity.rlRefresh.finishLoadMore();
        }
    }
}
