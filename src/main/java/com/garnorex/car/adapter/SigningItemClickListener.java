/*
 * Click handler for one row of SigningListAdapter. It blocks rows whose turn to sign has not come,
 * then forwards the row container's id and position to the listener unless the row's sign status
 * is "3".
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;

class SigningItemClickListener implements View.OnClickListener {
    final SigningListAdapter adapter;
    final int position;
    final SigningListBean bean;
    final SigningListAdapter.SigningListViewHolder holder;

    SigningItemClickListener(SigningListAdapter adapter1, int i, SigningListBean signingListBean, SigningListAdapter.SigningListViewHolder signingListViewHolder) {
        adapter = adapter1;
        position = i;
        bean = signingListBean;
        holder = signingListViewHolder;
    }

    @Override
    public void onClick(View v) {
        if ("1".equals(adapter.flowType)) {
            // For example, take flowType "1", customer type "2", three rows and the second row
            // unsigned. Tapping row 0 returns early, so the first row waits for the second
            // signature.
            if ("2".equals(AppPrefs.getKhType()) && position == 0 && adapter.getItemCount() > 1 && !adapter.isSecondSigned()) {
                return;
            }
        } else {
            // In any other flow, each row after the first stays blocked until the first has
            // signed.
            if (position > 0 && !adapter.isFirstSigned()) {
                return;
            }
        }
        if (adapter.listener != null && !"3".equals(bean.getSignStatus())) {
            adapter.listener.onItemClick(holder.itemContainer.getId(), position);
        }
    }
}
