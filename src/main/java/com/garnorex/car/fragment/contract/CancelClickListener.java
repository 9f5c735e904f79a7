/*
 * Forwards every click on its view to the RequestFundsFragment it was given by calling
 * queryTaskId(false).
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final RequestFundsFragment fragment;

    CancelClickListener(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.queryTaskId(false);
    }
}
