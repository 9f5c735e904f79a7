/*
 * Shows the label of the picked dictionary entry as the text of tvTwoCarPzd.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class VehicleTwoCarPzdCallback implements DictionaryCallback {
    final VehicleInformationFragment fragment;

    VehicleTwoCarPzdCallback(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        fragment.tvTwoCarPzd.setText(data.getDictLabel());
    }
}
