/*
 * Hands the clicked view and the row position captured at bind time to the dictionary adapter's
 * listener, which must be set before a click.
 */
package com.garnorex.car.adapter;

import android.view.View;

class DictionaryClickListener implements View.OnClickListener {
    final DictionaryAdapter adapter;
    final int position;

    DictionaryClickListener(DictionaryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
