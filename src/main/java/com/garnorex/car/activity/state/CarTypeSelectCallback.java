/*
 * Applies a car type picked in the dictionary dialog: the item's car type goes both to the tvCx
 * label and into carInfo through setAcxl.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class CarTypeSelectCallback implements DictionaryCallback {

    final CarTypeDictCallback parent;

    CarTypeSelectCallback(CarTypeDictCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onDictionaryLoaded(Dictionary item) {
        parent.activity.tvCx.setText(item.getCarType());
        // Needs carInfo to be already set on the activity.
        parent.activity.carInfo.setAcxl(item.getCarType());
    }
}
