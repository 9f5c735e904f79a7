/*
 * Forwards a click on a TabTitleAdapter row to the adapter's listener, passing the holder's whole
 * item view and the position fixed at construction. adapter.listener must be set before any click.
 */
package com.garnorex.car.adapter;

import android.view.View;

class TabTitleTabViewClickListener implements View.OnClickListener {
    final TabTitleAdapter adapter;
    final TabTitleAdapter.TabTitleViewHolder holder;
    final int position;

    TabTitleTabViewClickListener(TabTitleAdapter tabTitleAdapter, TabTitleAdapter.TabTitleViewHolder holder, int i) {
        adapter = tabTitleAdapter;
        this.holder = holder;
        position = i;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.itemView, position);
    }
}
