/*
 * Finishes the early settlement activity, reached through the submit callback that owns this
 * listener, when the success dialog is clicked.
 */
package com.garnorex.car.activity.state;

import android.view.View;

class SubmitSuccessDialogListener implements View.OnClickListener {

    final EarlySettlementSubmitCallback owner;
    SubmitSuccessDialogListener(EarlySettlementSubmitCallback thisClass) {
        owner = thisClass;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }
}
