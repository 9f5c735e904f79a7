/*
 * Forwards a click on a popup row to the adapter's listener, passing the row position captured
 * when this listener was built. Nothing happens while no listener is set.
 */
package com.garnorex.car.adapter;

import android.view.View;

class ActionPickPopupClickListener implements View.OnClickListener {
    final ActionPickPopupAdapter adapter;
    final int position;

    ActionPickPopupClickListener(ActionPickPopupAdapter adapter, int position) {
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
