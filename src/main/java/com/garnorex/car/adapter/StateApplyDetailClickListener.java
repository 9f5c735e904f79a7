/*
 * Click handler for one StateApplyAdapter row. It reports R.id.tv_reason and the position to the
 * adapter's listener, with no creator or review-mode check, unlike the draft handlers.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

class StateApplyDetailClickListener implements View.OnClickListener {
    final StateApplyAdapter adapter;
    final StateApplyAdapter.StateApplyViewHolder holder;
    final int position;

    StateApplyDetailClickListener(StateApplyAdapter stateApplyAdapter, StateApplyAdapter.StateApplyViewHolder stateApplyViewHolder, int i) {
        adapter = stateApplyAdapter;
        holder = stateApplyViewHolder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // If no listener is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(R.id.tv_reason, position);
        }
    }
}
