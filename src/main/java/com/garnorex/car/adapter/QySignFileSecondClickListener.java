/*
 * Sends the delete button's id and the bound row position to the sign file adapter's callback. The
 * id lets one onAction handler separate delete from upload; the callback must already be set.
 */
package com.garnorex.car.adapter;

import android.view.View;

class QySignFileSecondClickListener implements View.OnClickListener {
    final QySignFileAdapter adapter;
    final QySignFileAdapter.QySignFileViewHolder holder;
    final int position;

    QySignFileSecondClickListener(QySignFileAdapter adapter, QySignFileAdapter.QySignFileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onAction(holder.deleteButton.getId(), position);
    }
}
