/*
 * Forwards a click to the TabTitleAdapter listener, passing the holder's title view rather than
 * the whole item view. The listener is dereferenced directly, so it must be non-null by click
 * time.
 */
package com.garnorex.car.adapter;

import android.view.View;

class TabTitleTitleViewClickListener implements View.OnClickListener {
    final TabTitleAdapter adapter;
    final TabTitleAdapter.TabTitleViewHolder holder;
    final int position;

    TabTitleTitleViewClickListener(TabTitleAdapter adapter1, TabTitleAdapter.TabTitleViewHolder holder, int position1) {
        adapter = adapter1;
        this.holder = holder;
        position = position1;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(holder.title, position);
    }
}
