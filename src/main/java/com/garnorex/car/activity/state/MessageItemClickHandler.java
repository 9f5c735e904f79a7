/*
 * Opens MessageDetailActivity for a tapped message and passes the message object at the given list
 * position as the serializable "messageBean" extra.
 */
package com.garnorex.car.activity.state;

import android.content.Intent;

import java.io.Serializable;

import com.garnorex.car.listener.IntCallback;

/**
 * 消息详情 点击处理
 */
class MessageItemClickHandler implements IntCallback {

    final MessageListActivity activity;

    MessageItemClickHandler(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndexChanged(int position) {
        Intent intent = new Intent();
        intent.setClass(activity.getContext(), MessageDetailActivity.class);
        // Serializable
        intent.putExtra("messageBean", (Serializable) activity.messages.get(position));
        activity.startActivity(intent);
    }
}
