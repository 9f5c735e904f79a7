/*
 * Checks the etRzWkBl text when the field loses focus. It does nothing while the fragment's
 * canEdit is false or the text is empty. Otherwise it moves fvRzWkBl to the parsed value and runs
 * checkRatio against lastRatioRange with 2 and true.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

class FinancingWkBlFocusListener implements View.OnFocusChangeListener {
    final FinancingInformationFragment fragment;

    FinancingWkBlFocusListener(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!fragment.canEdit) {
            return;
        }
        if (!hasFocus && !TextUtil.isEmpty(fragment.etRzWkBl.getText().toString())) {
            fragment.fvRzWkBl.setProgress(StringUtil.isDoubleReturnInt(fragment.etRzWkBl.getText().toString()));
            fragment.checkRatio(
                    fragment.lastRatioRange,
                    StringUtil.isDoubleReturnInt(fragment.etRzWkBl.getText().toString()),
                    2,
                    true
            );
        }
    }
}
