/*
 * Click handler that empties the text of the login activity's mEtCode input whenever its view is
 * tapped.
 */
package com.garnorex.car.activity;

import android.view.View;

class ClearCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ClearCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mEtCode.getEditText().setText("");
    }
}
