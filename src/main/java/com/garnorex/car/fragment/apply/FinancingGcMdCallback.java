/*
 * Copies a picked dictionary entry into the financing form. The label is shown in tvRzGcMd, and
 * the value goes both to costBean's zlytValue and to the fragment's layoutValue.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class FinancingGcMdCallback implements DictionaryCallback {
    final FinancingInformationFragment fragment;

    FinancingGcMdCallback(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        fragment.tvRzGcMd.setText(data.getDictLabel());
        fragment.costBean.setZlytValue(data.getDictValue());
        fragment.layoutValue = data.getDictValue();
    }
}
