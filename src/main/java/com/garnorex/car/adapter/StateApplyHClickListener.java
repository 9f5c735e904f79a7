package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

/**
 * Review button tap: reported to the list as 复议理由 (tv_reason). No ownership check; the button
 * is shown and enabled only in review mode for rows that can be reviewed.
 */
class StateApplyHClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    StateApplyHClickListener(StateApplyAdapter stateApplyAdapter, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(R.id.tv_reason, position);
        }
    }
}
