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
        if (100 == msg.what) {
            if (activity.alreadyRead) {
                activity.setSubmitEnabled(true);
                return;
            }
            if (activity.bottomReached) {
                return;
            }
            activity.setSubmitEnabled(true);
        } else if (1000 == msg.what) {
            activity.setSubmitEnabled(true);
            if (activity.alreadyRead) {
                return;
            }
        } else {
            return;
        }
        activity.updateReadState();
        activity.saveReadState();
    }
}
