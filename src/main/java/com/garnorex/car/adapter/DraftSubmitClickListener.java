/*
 * Click handler for one draft row of StateApplyAdapter. It forwards R.id.tv_history and the row
 * position to the adapter's listener when the current user is the creator or review mode is on.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

class DraftSubmitClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftSubmitClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        bean = draftItemBean;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (AppPrefs.getUserName().equals(bean.getCreator()) || adapter.reviewMode) {
            if (adapter.listener != null) {
                // The position is fixed at construction, so the reported index is the one bound
                // when this handler was created.
                adapter.listener.onItemClick(R.id.tv_history, position);
            }
        }
    }
}
