package com.garnorex.car.fragment.contract;

import android.view.View;

/**
 * Confirm button of the "return" dialog: fetches the task id and sends the return (reject).
 */
class ReturnConfirmCallback implements View.OnClickListener {
    final RequestFundsFragment fragment;

    ReturnConfirmCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.queryTaskId(false);
    }
}
