/*
 * Applies a picked dictionary entry through the list callback that created it, so the stored
 * choice, the label text and the car info all receive the same model value.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class DictionarySelectCallback implements DictionaryCallback {
    final DictionaryListCallback holder;

    DictionarySelectCallback(DictionaryListCallback enclosing) {
        this.holder = enclosing;
    }

    @Override // com.garnorex.car.listener.DictionaryCallback
    public void onDictionaryLoaded(Dictionary dictionary) {
        this.holder.fragment.selectedCarModel = dictionary;
        this.holder.fragment.tvIiJbCxx.setText(dictionary.getModel());
        this.holder.fragment.preApprovalCarInfo.setAcx(dictionary.getModel());
    }
}
