/*
 * Passes the clicked view and the bound row position to the products adapter's listener. That
 * listener must be set before any row is clicked.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ProductsClickListener implements View.OnClickListener {
    final ProductsAdapter adapter;
    final int position;

    ProductsClickListener(ProductsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(view, position);
    }
}
