/*
 * Applies a dictionary entry chosen for the tv_jm_ly field. The label goes to the view, the value
 * goes into the query detail, and the trial calculation is marked as not done. Choices made for
 * other views are ignored.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

class EarlySettlementDictSelectListener implements DictionaryCallback {
    final EarlySettlementActivity activity;
    EarlySettlementDictSelectListener(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDictionaryLoaded(Dictionary dict) {
        if (activity.clickedViewId == R.id.tv_jm_ly) {
            // 用于判定减免来源是否变更
            String oldJmLy = activity.queryDetail.getAtqhkmcfybz();
            // The comparison runs before the setter below overwrites the stored value.
            if (!dict.getDictValue().equals(oldJmLy)) {
                activity.tryCalculated = false;
            }
            activity.tvJmLy.setText(dict.getDictLabel());
            activity.queryDetail.setAtqhkmcfybz(dict.getDictValue());
            // 修改减免来源后，设为未试算
            activity.tryCalculated = false;
        }
    }
}
