/*
 * Click handler that empties the text of the login activity's mEtUser input whenever its view is
 * tapped.
 */
package com.garnorex.car.activity;

import android.view.View;

class ClearUserClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearUserClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mEtUser.getEditText().setText("");
    }
}
