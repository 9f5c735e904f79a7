/*
 * Reports a bank row click to the adapter's listener as the position captured at bind time. The
 * click is ignored while no listener is set.
 */
package com.garnorex.car.adapter;

import android.view.View;

class SelectBankClickListener implements View.OnClickListener {
    final SelectBankAdapter adapter;
    final int position;

    SelectBankClickListener(SelectBankAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
