/*
 * Click handler for the submit-success dialog: it opens HomeActivity through the fragment, then
 * finishes the host contract activity.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.activity.HomeActivity;

class HomeNavigateClickListener implements View.OnClickListener {
    final HandoverSubmitCallback owner;

    HomeNavigateClickListener(HandoverSubmitCallback fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.openActivity(HomeActivity.class);
        owner.fragment.contractActivity.finish();
    }
}
