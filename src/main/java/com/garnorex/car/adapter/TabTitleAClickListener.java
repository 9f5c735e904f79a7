package com.garnorex.car.adapter;

import android.view.View;

/**
 * Title tap: selects the tab. Passes the title view itself; the listener must be set before any
 * tap.
 */
class TabTitleAClickListener implements View.OnClickListener {
    final TabTitleAdapter adapter;
    final TabTitleAdapter.TabTitleViewHolder holder;
    final int position;

    TabTitleAClickListener(TabTitleAdapter tabTitleAdapter, TabTitleAdapter.TabTitleViewHolder holder, int i) {
        adapter = tabTitleAdapter;
        this.holder = holder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.title, position);
    }
}
