/*
 * Turns a click into an action on the contract download adapter's listener. The view button's id
 * serves as the action code, so one onAction handler can tell the row's buttons apart.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ContractDownloadFirstClickListener implements View.OnClickListener {
    final ContractDownloadAdapter adapter;
    final ContractDownloadAdapter.ContractDownloadViewHolder holder;
    final int position;

    ContractDownloadFirstClickListener(ContractDownloadAdapter adapter, ContractDownloadAdapter.ContractDownloadViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The id comes from the holder's view button whichever view fired the click; the
            // position is the one fixed when this listener was built.
            adapter.listener.onAction(holder.viewButton.getId(), position);
        }
    }
}
