/*
 * Calls loadCustomerInfo(true) on the fragment held by the given TransferCustomerCallback whenever
 * the view it is set on is clicked.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

class MainBorrowerRefreshClickListener implements View.OnClickListener {

    final TransferCustomerCallback holder;

    MainBorrowerRefreshClickListener(TransferCustomerCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        holder.fragment.loadCustomerInfo(true);
    }
}
