/*
 * Click handler that forwards the clicked view and the position captured at bind time to the
 * adapter's itemSelectedListener.
 */
package com.garnorex.car.adapter;

import android.view.View;

class VehicleSeriesClickListener implements View.OnClickListener {
    final VehicleSeriesAdapter adapter;
    final int position;

    VehicleSeriesClickListener(VehicleSeriesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v){
        // itemSelectedListener is read at click time, so it must be set on the adapter before any
        // row is tapped.
        adapter.itemSelectedListener.onItemClick(v, position);
    }
}
