/*
 * Applies a picked dictionary entry to the financing form. The label goes to tvRzCzDbCp and the
 * value to costBean's isczdb field. A value of "1" shows the llRzHyLcs row, and any other value
 * hides it.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class FinancingCzDbCallback implements DictionaryCallback {
    final FinancingInformationFragment fragment;

    FinancingCzDbCallback(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDictionaryLoaded(Dictionary data) {
        fragment.tvRzCzDbCp.setText(data.getDictLabel());
        fragment.costBean.setIsczdb(data.getDictValue());

        if ("1".equals(data.getDictValue())) {
            fragment.llRzHyLcs.setVisibility(View.VISIBLE);
        } else {
            fragment.llRzHyLcs.setVisibility(View.GONE);
        }
    }
}
