/*
 * Click listener that asks its UploadDataLargeAdapter to toggle the arrow for the position and
 * view holder captured at construction. The toggle logic itself is in the adapter's toggleArrow.
 */
package com.garnorex.car.adapter;

import android.view.View;

class UploadDataLargeClickListener implements View.OnClickListener {

    final UploadDataLargeAdapter adapter;
    final UploadDataLargeAdapter.UploadDataLargeViewHolder holder;
    final int position;

    UploadDataLargeClickListener(UploadDataLargeAdapter uploadDataLargeAdapter, int i, UploadDataLargeAdapter.UploadDataLargeViewHolder viewHolder) {
        adapter = uploadDataLargeAdapter;
        position = i;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        adapter.toggleArrow(position, holder);
    }
}
