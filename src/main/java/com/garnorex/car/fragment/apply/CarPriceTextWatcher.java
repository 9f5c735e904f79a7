/*
 * Recalculates a derived price whenever the watched text changes. It takes the number in evCarZdj
 * minus the number shown in tvCarCx, reads both with commas stripped, and writes the result into
 * etCarXzZdj through StringUtil.addComma.
 */
package com.garnorex.car.fragment.apply;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

class CarPriceTextWatcher implements TextWatcher {

    final VehicleInformationFragment fragment;

    CarPriceTextWatcher(VehicleInformationFragment fragment) {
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
        // The watcher ignores the Editable passed in and reads the fields directly. An empty
        // evCarZdj leaves etCarXzZdj unchanged.
        if (fragment.evCarZdj.length() > 0) {
            double carPrice = Double.valueOf(TextUtil.isEmpty(fragment.evCarZdj.getText().toString()) ? "0" : fragment.evCarZdj.getText().toString().replace(",", ""));
            double purchaseTax = Double.valueOf(!TextUtil.isEmpty(fragment.tvCarCx.getText().toString()) ? fragment.tvCarCx.getText().toString().replace(",", "") : "0");
            // For example, "120,000" minus "10,000" gives 110000.0, and its String.valueOf text
            // "110000.0" is passed to addComma.
            fragment.etCarXzZdj.setText(StringUtil.addComma(String.valueOf(carPrice - purchaseTax)));
        }
    }
}
