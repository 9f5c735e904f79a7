/*
 * Watches text edits. Once both etCarOrder and etCarVin are empty, it re-enables evCarZdj and
 * gives both evCarZdj and tvCarZdj the textColor_38 color. Nothing changes while either field
 * still has text, and this watcher never disables the field again.
 */
package com.garnorex.car.fragment.apply;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.R;

class VehicleOrderTextWatcher implements TextWatcher {
    final VehicleInformationFragment fragment;

    VehicleOrderTextWatcher(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (fragment.etCarOrder.length() == 0 && fragment.etCarVin.length() == 0) {
            fragment.evCarZdj.setTextColor(
                    fragment.getResources().getColor(R.color.textColor_38)
            );
            fragment.tvCarZdj.setTextColor(
                    fragment.getResources().getColor(R.color.textColor_38)
            );
            fragment.evCarZdj.setEnabled(true);
        }
    }
}
