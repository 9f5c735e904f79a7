/*
 * Applies a car-type pick from the dictionary dialog. It stores the entry in selectedCarSeries,
 * shows its car type in tvIiJbCx and writes that type to preApprovalCarInfo through setAcxi.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.listener.DictionaryCallback;
import com.garnorex.car.utils.TextUtil;

class CarTypeSelectListener implements DictionaryCallback {

    final CarTypeListCallback callback;

    CarTypeSelectListener(CarTypeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDictionaryLoaded(Dictionary dict) {
        callback.fragment.selectedCarSeries = dict;

        callback.fragment.tvIiJbCx.setText(dict.getCarType());

        // 更新预审批信息
        callback.fragment.preApprovalCarInfo.setAcxi(dict.getCarType());

        // 清空之前选择的车型
        if (!TextUtil.isEmpty(callback.fragment.preApprovalCarInfo.getAcx())) {
            callback.fragment.selectedCarModel = null;
            callback.fragment.tvIiJbCxx.setText("");
            callback.fragment.preApprovalCarInfo.setAcx("");
        }
    }

}
