/*
 * Handles the reply carrying the selected car's details. On a "200" code it stores the data as
 * resultCarInfo, shows its getFcxzdj value through StringUtil.addCommaNull in tvModelGuidePrice,
 * and enables tvConfirm. Errors and other codes leave the confirm button as it was.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.entity.CarResInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

class CarResInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CarResInfo>> {
    final CarSelectActivity activity;

    CarResInfoCallback(CarSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<CarResInfo> response){
        if("200".equals(response.getCode())){
            activity.resultCarInfo = response.data;
            activity.tvModelGuidePrice.setText(StringUtil.addCommaNull(activity.resultCarInfo.getFcxzdj()));
            activity.tvConfirm.setEnabled(true);
        }
    }

    @Override
    public void onError(String errorMessage){
    }
}
