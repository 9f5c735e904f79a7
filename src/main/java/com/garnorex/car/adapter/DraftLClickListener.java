package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

/**
 * Action button tap: reported to the list as 审批历史 (tv_history), which opens the approval history.
 */
class DraftLClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftLClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        bean = draftItemBean;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // Only the row's creator, or any user in review mode, can act on it.
        if (AppPrefs.getUserName().equals(bean.getCreator()) || adapter.reviewMode) {
            if (adapter.listener != null) {
                adapter.listener.onItemClick(R.id.tv_history, position);
            }
        }
    }
}
