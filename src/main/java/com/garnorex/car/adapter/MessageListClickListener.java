/*
 * Reports a click on a message row to the adapter's clickListener by row position only. The null
 * check makes clicks a no-op until a listener is attached.
 */
package com.garnorex.car.adapter;

import android.view.View;

class MessageListClickListener implements View.OnClickListener {
    final MessageListAdapter adapter;
    final int position;

    MessageListClickListener(MessageListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.clickListener != null) {
            adapter.clickListener.onItemClick(position);
        }
    }
}
