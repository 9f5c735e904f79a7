/*
 * Records the tapped grid entry as the dialog's selected value and moves the adapter's highlight
 * to it. Nothing reaches the callback until confirm is pressed.
 */
package com.garnorex.car.dialog;

import android.view.View;

import com.garnorex.car.listener.ItemClickListener;

class GridItemClickListener implements ItemClickListener {
    final DictionaryGridDialog dialog;

    GridItemClickListener(DictionaryGridDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        dialog.selected = dialog.items.get(position);
        dialog.tabAdapter.setSelectedIndex(position);
    }
}
