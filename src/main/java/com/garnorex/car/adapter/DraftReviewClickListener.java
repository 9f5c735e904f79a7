/*
 * Click handler for one draft row of StateApplyAdapter. It forwards R.id.tv_down and the row
 * position to the adapter's listener once the creator-or-review-mode check passes.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

class DraftReviewClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftReviewClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        bean = draftItemBean;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // A draft whose creator is null passes only in review mode, because equals on the stored
        // name returns false for null.
        if (AppPrefs.getUserName().equals(bean.getCreator()) || adapter.reviewMode) {
            if (adapter.listener != null) {
                adapter.listener.onItemClick(R.id.tv_down, position);
            }
        }
    }
}
