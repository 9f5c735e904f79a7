/*
 * Sends the upload button's id and the bound row position to the sign file adapter's callback. The
 * callback must be set before a click, since it is called without a null check.
 */
package com.garnorex.car.adapter;

import android.view.View;

class QySignFileFirstClickListener implements View.OnClickListener {
    final QySignFileAdapter adapter;
    final QySignFileAdapter.QySignFileViewHolder holder;
    final int position;

    QySignFileFirstClickListener(QySignFileAdapter adapter, QySignFileAdapter.QySignFileViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.callback.onAction(holder.uploadButton.getId(), position);
    }
}
