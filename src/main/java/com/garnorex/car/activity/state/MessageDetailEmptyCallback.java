/*
 * Response callback for a MessageBean list request that ignores both outcomes. It keeps the
 * MessageDetailActivity, but neither onSuccess nor onError touches it, so any result is discarded.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class MessageDetailEmptyCallback
        implements ResponseCallback<BaseListResponse<MessageBean>> {

    final MessageDetailActivity activity;

    @Override
    public void onError(String s) {
    }

    @Override
    public void onSuccess(BaseListResponse<MessageBean> response) {
    }

    MessageDetailEmptyCallback(MessageDetailActivity messageDetailActivity) {
        activity = messageDetailActivity;
    }
}
