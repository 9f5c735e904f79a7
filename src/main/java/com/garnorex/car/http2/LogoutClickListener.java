/*
 * Handles the only button of the session-expired dialog that ResponseSubscriber.onError shows on
 * HTTP 401. It closes the dialog, logs the user out through UserUtil, and opens LoginActivity.
 * Both steps use the shared ResultCallbacks.appContext, so they run on whichever screen made the
 * failing call.
 */
package com.garnorex.car.http2;

import android.content.Intent;
import android.view.View;

import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.dialog.MessageDialog;
import com.garnorex.car.utils.UserUtil;

class LogoutClickListener implements View.OnClickListener {
    final MessageDialog dialog;
    final ResultCallbacks.ResponseSubscriber subscriber;

    LogoutClickListener(ResultCallbacks.ResponseSubscriber subscriber, MessageDialog dialog) {
        this.subscriber = subscriber;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        UserUtil.logout(ResultCallbacks.appContext);

        Intent intent = new Intent(ResultCallbacks.appContext, LoginActivity.class);
        ResultCallbacks.appContext.startActivity(intent);
    }
}
