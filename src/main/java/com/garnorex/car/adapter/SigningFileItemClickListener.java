/*
 * Posts a CountHolder event on the default EventBus carrying the adapter's own position field, not
 * a row index. So every listener built for the same adapter posts the same value.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.event.CountHolder;

import org.greenrobot.eventbus.EventBus;

class SigningFileItemClickListener implements View.OnClickListener {
    final SigningFileItemAdapter adapter;

    SigningFileItemClickListener(SigningFileItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new CountHolder(adapter.position));
    }
}
