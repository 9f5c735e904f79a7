package com.garnorex.car.fragment.apply;

import android.view.View;

/**
 * Confirm button of the "是否需要转交客户？" dialog; hands the application over to the customer.
 */
class ForwardConfirmListener implements View.OnClickListener {
    final DataUploadFragment fragment;

    ForwardConfirmListener(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.convertApply();
    }
}
