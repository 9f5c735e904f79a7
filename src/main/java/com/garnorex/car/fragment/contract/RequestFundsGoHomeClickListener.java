/*
 * Click handler for the confirm dialog shown after a successful request-funds submit, sending the
 * user to HomeActivity.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.activity.HomeActivity;

class RequestFundsGoHomeClickListener implements View.OnClickListener {
    final RequestFundsSubmitResponseCallback parent;

    RequestFundsGoHomeClickListener(RequestFundsSubmitResponseCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // The fragment is reached through the submit callback that built this listener.
        parent.fragment.navigateTo(HomeActivity.class);
    }
}
