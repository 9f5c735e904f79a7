/*
 * Listener holding the adapter, a view holder and the position fixed when it is created. A tap
 * passes the holder's delete icon and that position to the adapter's listener.
 */
package com.garnorex.car.adapter;

import android.view.View;

import com.garnorex.car.R;

/**
 * Delete area tap: asks to delete the tab. Passes the delete icon (iv_delete_tab) inside the
 * delete area; the listener must be set before any tap.
 */
class TabTitleCClickListener implements View.OnClickListener {
    final TabTitleAdapter adapter;
    final TabTitleAdapter.TabTitleViewHolder holder;
    final int position;

    TabTitleCClickListener(TabTitleAdapter tabTitleAdapter, TabTitleAdapter.TabTitleViewHolder holder, int i) {
        adapter = tabTitleAdapter;
        this.holder = holder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        // The view passed on is looked up inside deleteLayout, not the tapped view v, and the
        // adapter's listener is read only when the tap happens.
        adapter.listener.onItemClick(holder.deleteLayout.findViewById(R.id.iv_delete_tab), position);
    }
}
