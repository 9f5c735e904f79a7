/*
 * Navigates to HomeActivity when clicked, reaching the activity through the owning
 * SubmitResultCallback's activity field.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import com.garnorex.car.activity.HomeActivity;

class HomeNavigateListener implements View.OnClickListener {
    final SubmitResultCallback parent;

    HomeNavigateListener(SubmitResultCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.navigateTo(HomeActivity.class);
    }
}
