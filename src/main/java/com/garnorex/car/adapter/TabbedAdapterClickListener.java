/*
 * Click listener that reports a tap to its TabbedAdapter's listener field as onItemClick, passing
 * the view and the position captured when the listener was created.
 */
package com.garnorex.car.adapter;

import android.view.View;

class TabbedAdapterClickListener implements View.OnClickListener {
    final TabbedAdapter adapter;
    final int position;

    TabbedAdapterClickListener(TabbedAdapter tabbedAdapter, int i) {
        adapter = tabbedAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
