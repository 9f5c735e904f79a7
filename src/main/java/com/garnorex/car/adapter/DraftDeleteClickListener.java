/*
 * Click handler for one draft row of StateApplyAdapter. It reports R.id.tv_action and the row
 * position to the adapter's listener, but only when the signed-in user created the draft or the
 * adapter is in review mode.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

class DraftDeleteClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftDeleteClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        bean = draftItemBean;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // The creator check is an exact, case-sensitive match against the stored user name. Review
        // mode lets any user through.
        if (AppPrefs.getUserName().equals(bean.getCreator()) || adapter.reviewMode) {
            if (adapter.listener != null) {
                adapter.listener.onItemClick(R.id.tv_action, position);
            }
        }
    }
}
