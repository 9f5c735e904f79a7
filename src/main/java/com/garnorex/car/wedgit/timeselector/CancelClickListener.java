/*
 * Closes the owning DateTimeSelector's dialog when tapped, without passing any result to its
 * handler.
 */
package com.garnorex.car.wedgit.timeselector;

import android.view.View;

class CancelClickListener implements View.OnClickListener {

    final DateTimeSelector owner;

    CancelClickListener(DateTimeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dialog.dismiss();
    }

}
