/*
 * Posts a SigningFileSignEvent on the default EventBus with the adapter's position, this file's
 * row position and the file's aid. It posts only when the file's sign status equals "1".
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.event.SigningFileSignEvent;

import org.greenrobot.eventbus.EventBus;

class SigningFileSignClickListener implements View.OnClickListener {
    final SigningFileItemAdapter adapter;
    final SignEmpowerFile file;
    final int position;

    SigningFileSignClickListener(SigningFileItemAdapter adapter, SignEmpowerFile file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The literal is on the left, so a null status compares false and the click is ignored
        // instead of throwing.
        if ("1".equals(file.getSignStatus())) {
            EventBus.getDefault().post(new SigningFileSignEvent(adapter.position, position, file.getAid()));
        }
    }
}
