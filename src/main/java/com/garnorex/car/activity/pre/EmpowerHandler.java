/*
 * Reacts to messages 100 and 1000 sent to EmpowerH5Activity by deciding whether to enable its
 * buttons. It also decides whether to mark the current file read and refresh the step views.
 */
package com.garnorex.car.activity.pre;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

class EmpowerHandler extends Handler {
    final EmpowerH5Activity activity;

    EmpowerHandler(EmpowerH5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        super.dispatchMessage(msg);
        // With hasUnread set, message 100 only enables the buttons, and with isPdf set it does
        // nothing. Otherwise it enables the buttons, marks the file read and refreshes the steps.
        if (100 == msg.what) {
            if (activity.hasUnread) {
                activity.updateButtons(true);
                return;
            }
            if (activity.isPdf) {
                return;
            }
            activity.updateButtons(true);
        } else if (1000 == msg.what) {
            activity.updateButtons(true);
            if (activity.hasUnread) {
                return;
            }
        } else {
            return;
        }
        activity.markFileRead();
        activity.refreshStepViews();
    }
}
