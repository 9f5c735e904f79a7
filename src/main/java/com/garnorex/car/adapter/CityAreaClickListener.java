/*
 * Passes the clicked view and the bound row position to the city area adapter's listener, which
 * must already be set before any row is clicked.
 */
package com.garnorex.car.adapter;

import android.view.View;

class CityAreaClickListener implements View.OnClickListener {
    final CityAreaAdapter adapter;
    final int position;

    CityAreaClickListener(CityAreaAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
