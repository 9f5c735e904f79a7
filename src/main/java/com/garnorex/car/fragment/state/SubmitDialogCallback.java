/*
 * Sends the text typed in an input dialog to the fragment's approveBm with true, ignoring the
 * index argument.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.listener.IntStringCallback;

class SubmitDialogCallback implements IntStringCallback {
    final StateApplyFragment fragment;

    SubmitDialogCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEntry(int index, String input) {
        fragment.approveBm(true,input);
    }
}
