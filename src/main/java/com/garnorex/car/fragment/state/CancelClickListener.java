/*
 * Confirm action of the cancel prompt: opens an input dialog titled with a cancel-reason label,
 * and its entry is handed to CancelDialogCallback, which reaches the fragment through the parent
 * ActionPickCallback.
 */
package com.garnorex.car.fragment.state;

import android.view.View;

import com.garnorex.car.dialog.InputDialog;

class CancelClickListener implements View.OnClickListener {
    final ActionPickCallback parent;

    CancelClickListener(ActionPickCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        InputDialog dialog = new InputDialog(parent.fragment.getActivity(), "取消原因");
        dialog.setListeners(null, new CancelDialogCallback(CancelClickListener.this));
        dialog.build();
        dialog.show();
    }
}
