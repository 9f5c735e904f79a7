package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;

/**
 * Puts the entry picked in the dictionary dialog into the field that opened it, told by
 * clickedViewId: the label is shown, the value goes into the model.
 */
class DictionarySelectListener implements DictionaryCallback {
    final MortgageFilingActivity activity;

    DictionarySelectListener(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDictionaryLoaded(Dictionary item) {
        switch (activity.clickedViewId) {
            // 抵押登记要求
            case R.id.tv_dy_dj:
                activity.tvDyDj.setText(item.getDictLabel());
                activity.customerInfo.setAcldydj(item.getDictValue());
                break;
            // 快递公司名称
            case R.id.tv_kd_mc:
                activity.tvKdMc.setText(item.getDictLabel());
                activity.expressInfo.setKdgsmc(item.getDictValue());
                break;
            default:
                break;
        }
    }
}
