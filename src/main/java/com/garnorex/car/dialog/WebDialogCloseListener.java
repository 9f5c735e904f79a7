/*
 * Dismisses the web dialog first and then passes the same click on to closeListener, when one has
 * been set.
 */
package com.garnorex.car.dialog;

import android.view.View;

class WebDialogCloseListener implements View.OnClickListener {
    final WebViewDialog dialog;

    WebDialogCloseListener(WebViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (dialog.closeListener != null) {
            dialog.closeListener.onClick(v);
        }
    }
}
