/*
 * Reports a click on a popup item to the adapter's listener as the position fixed at construction.
 * The null check makes clicks a no-op until a listener exists.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ActionPickPopupItemClickListener implements View.OnClickListener {
    final ActionPickPopupAdapter adapter;
    final int position;

    ActionPickPopupItemClickListener(ActionPickPopupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position);
        }
    }
}
