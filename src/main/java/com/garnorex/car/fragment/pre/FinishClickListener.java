/*
 * Dialog button handler that finishes PreMainActivity, reached through the fragment of the
 * ApprovalStatusCallback that created it.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final ApprovalStatusCallback callback;

    FinishClickListener(ApprovalStatusCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.fragment.getPreMainActivity().finish();
    }
}
