/*
 * Confirm action of the type "3" prompt: opens an input dialog without the title the cancel path
 * passes. Its entry goes to ReturnDialogCallback and from there to the fragment's withdrawOrder.
 */
package com.garnorex.car.fragment.state;

import android.view.View;

import com.garnorex.car.dialog.InputDialog;

class ReturnClickListener implements View.OnClickListener {
    final ActionPickCallback parent;

    ReturnClickListener(ActionPickCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        InputDialog dialog = new InputDialog(parent.fragment.getActivity());
        dialog.setListeners(null, new ReturnDialogCallback(ReturnClickListener.this));
        dialog.build();
        dialog.show();
    }
}
