/*
 * Dialog button handler that sends the user from CompleteActivity to HomeActivity. It reaches the
 * activity through the ApplySubmitSuccessCallback that created it.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import com.garnorex.car.activity.HomeActivity;

class NavigateHomeClickListener implements View.OnClickListener {
    private final ApplySubmitSuccessCallback owner;

    NavigateHomeClickListener(ApplySubmitSuccessCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.navigateTo(HomeActivity.class);
    }
}
