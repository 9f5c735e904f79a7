/*
 * Closes the CompleteActivity held by its AttachCateQueryCallback2 owner when the expiry dialog's
 * button is clicked.
 */
package com.garnorex.car.activity.full;

import android.view.View;

class AuthExpiredDismissListener implements View.OnClickListener {
    private final AttachCateQueryCallback2 owner;

    AuthExpiredDismissListener(AttachCateQueryCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.activity.finish();
    }
}
