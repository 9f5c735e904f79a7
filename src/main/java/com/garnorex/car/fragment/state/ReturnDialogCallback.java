/*
 * Sends the text typed in the withdraw input dialog to the fragment's withdrawOrder with true,
 * reaching the fragment through ReturnClickListener and ActionPickCallback and ignoring the index
 * argument.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.listener.IntStringCallback;

class ReturnDialogCallback implements IntStringCallback {
    final ReturnClickListener parent;

    ReturnDialogCallback(ReturnClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onEntry(int index, String input) {
        parent.parent.fragment.withdrawOrder(true,input);
    }
}
