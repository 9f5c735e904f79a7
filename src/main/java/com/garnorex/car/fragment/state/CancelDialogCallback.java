/*
 * Passes the reason typed in the cancel input dialog to the fragment's cancelApplication with
 * true, reaching the fragment through two parent links and ignoring the index argument.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.listener.IntStringCallback;

class CancelDialogCallback implements IntStringCallback {
    final CancelClickListener parent;

    CancelDialogCallback(CancelClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onEntry(int index, String input) {
        parent.parent.fragment.cancelApplication(true,input);
    }
}
