package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.DraftItemBean;

/**
 * Action area tap: reported to the list as 查看附件 (tv_down), which lists the application's files.
 */
class DraftIClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final DraftItemBean bean;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    DraftIClickListener(StateApplyAdapter stateApplyAdapter, DraftItemBean draftItemBean, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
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
                adapter.listener.onItemClick(R.id.tv_down, position);
            }
        }
    }
}
