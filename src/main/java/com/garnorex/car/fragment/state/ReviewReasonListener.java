package com.garnorex.car.fragment.state;

import com.garnorex.car.listener.IntStringCallback;

/**
 * Confirm of the "复议理由" dialog: the typed reason goes with the BM approval.
 */
class ReviewReasonListener implements IntStringCallback {
    final StateApplyFragment fragment;

    ReviewReasonListener(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEntry(int index, String input) {
        fragment.approveBm(true, input);
    }
}
