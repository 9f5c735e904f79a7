/*
 * Applies a year chosen in the picker. The dictionary's label becomes both the tvCarYear text and
 * reqInfo's year, and then loadCarInfo requests details for the new choice.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class CarYearSelectCallback implements DictionaryCallback {
    final CarYearListCallback outer;

    CarYearSelectCallback(CarYearListCallback outer){
        this.outer = outer;
    }

    @Override
    public void onDictionaryLoaded(Dictionary dictionary){
        outer.activity.tvCarYear.setText(dictionary.getDictLabel());
        outer.activity.reqInfo.setYear(dictionary.getDictLabel());
        outer.activity.loadCarInfo();
    }
}
