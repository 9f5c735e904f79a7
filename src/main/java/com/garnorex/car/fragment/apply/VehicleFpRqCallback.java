/*
 * Applies a picked dictionary entry to the vehicle form. Its label is shown in tvTwoCarFpRq, and
 * its value is stored on carInfo through setFpsfzysqrq.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class VehicleFpRqCallback implements DictionaryCallback {
    final VehicleInformationFragment fragment;

    VehicleFpRqCallback(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        fragment.tvTwoCarFpRq.setText(data.getDictLabel());
        fragment.carInfo.setFpsfzysqrq(data.getDictValue());
    }
}
