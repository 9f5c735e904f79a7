/*
 * Fills the message detail screen from a MessageBean list response. The first bean is stored in
 * the activity's message2 field, and four text views are then set from that field.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.MessageBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.string.StringUtil;

class MessageDetailLoadCallback
        implements ResponseCallback<BaseListResponse<MessageBean>> {

    final MessageDetailActivity activity;

    @Override
    public void onError(String s) {
    }

    @Override
    public void onSuccess(BaseListResponse<MessageBean> response) {
        // With an empty list, message2 keeps its earlier value, so the views below show whatever
        // bean the activity already held.
        if (response.getData().size() > 0) {
            activity.message2 = (MessageBean) response.getData().get(0);
        }
        // Each field is wrapped by StringUtil.emptyString before display. The sender line gets a
        // fixed label prefix, and the description line gets two leading tabs.
        activity.tvFqr.setText((new StringBuilder()).append("\u53D1\u8D77\u63D0\u9192\u4EBA \uFF1A").append(StringUtil.emptyString(activity.message2.getAtxry())).toString());
        activity.tvTime.setText(StringUtil.emptyString(activity.message2.getTsj()));
        activity.tvContent.setText(StringUtil.emptyString(activity.message2.getAtxnr()));
        activity.tvSm.setText((new StringBuilder()).append("\t\t").append(StringUtil.emptyString(activity.message2.getAtxsm())).toString());
    }

    MessageDetailLoadCallback(MessageDetailActivity messageDetailActivity) {
        activity = messageDetailActivity;
    }
}
