/*
 * Click handler for one draft row of StateApplyAdapter. It sends R.id.tv_select and the row
 * position to the adapter's listener, under the same creator-or-review-mode check as the other
 * draft handlers.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

class DraftEditClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftEditClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        bean = draftItemBean;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.getUserName().equals(bean.getCreator()) || adapter.reviewMode) {
            // With no listener set, a permitted click is dropped. The index sent is the one given
            // when this handler was built, not one looked up at click time.
            if (adapter.listener != null) {
                adapter.listener.onItemClick(R.id.tv_select, position);
            }
        }
    }
}
