/*
 * Forwards the clicked view and the row position fixed at construction to the financing term
 * adapter's listener. That listener must be set before any click arrives.
 */
package com.garnorex.car.adapter;

import android.view.View;

class FinancingTermClickListener implements View.OnClickListener {
    final FinancingTermAdapter adapter;
    final int position;

    FinancingTermClickListener(FinancingTermAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
