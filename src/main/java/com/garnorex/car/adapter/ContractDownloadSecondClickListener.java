/*
 * Sends the edit button's id and the bound row position to the contract download adapter's
 * listener as an action. The id lets one handler tell this from the row's other buttons.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ContractDownloadSecondClickListener implements View.OnClickListener {
    final ContractDownloadAdapter adapter;
    final ContractDownloadAdapter.ContractDownloadViewHolder holder;
    final int position;

    ContractDownloadSecondClickListener(ContractDownloadAdapter adapter, ContractDownloadAdapter.ContractDownloadViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            // Skipped entirely when the adapter has no listener yet.
            adapter.listener.onAction(holder.editButton.getId(), position);
        }
    }
}
