/*
 * Reports the delete button's id and the bound row position to the contract download adapter's
 * listener. The id lets a single onAction handler pick the delete case.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ContractDownloadThirdClickListener implements View.OnClickListener {
    final ContractDownloadAdapter adapter;
    final ContractDownloadAdapter.ContractDownloadViewHolder holder;
    final int position;

    ContractDownloadThirdClickListener(ContractDownloadAdapter adapter, ContractDownloadAdapter.ContractDownloadViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // The position was captured at bind time, so it is the row's index as of the last
            // bind.
            adapter.listener.onAction(holder.deleteButton.getId(), position);
        }
    }
}
