/*
 * Receives the face verification outcome. For 1 or 2 it records that number with
 * PreMainUtils.setSqStatus and calls showStatus with it, passing the status text only for 2. Other
 * values are ignored.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.listener.IntStringCallback;
import com.garnorex.car.utils.PreMainUtils;

class SignResultCallback implements IntStringCallback {

    final IdentityAuthResponseCallback callback;

    SignResultCallback(IdentityAuthResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onEntry(int whichDialog, String status) {

        switch (whichDialog) {

            case 1:
                // Saved to the singleton before the screen updates.
                PreMainUtils.getInstance().setSqStatus(1);
                callback.fragment.showStatus(1, "");
                break;

            case 2:
                PreMainUtils.getInstance().setSqStatus(2);
                callback.fragment.showStatus(2, status);
                break;
        }

    }
}
