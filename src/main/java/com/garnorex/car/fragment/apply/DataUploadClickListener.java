/*
 * Forwards every click to the owning DataUploadFragment's convertApply, whichever view was
 * clicked.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

class DataUploadClickListener implements View.OnClickListener {
    final DataUploadFragment fragment;

    DataUploadClickListener(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.convertApply();
    }
}
