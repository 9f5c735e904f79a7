/*
 * Handles the reply to the series list request. On a "200" code it replaces seriesList, fills
 * seriesAdapter, and sets reqInfo's car type from the preset in initialCarInfo or else from the
 * first entry. It then continues with loadModels(false). Errors and other codes do nothing.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.TextUtil;

class CarTypeListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CarReqInfo>> {
    final CarSelectActivity activity;

    CarTypeListCallback(CarSelectActivity activity){
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseListResponse<CarReqInfo> response){
        if("200".equals(response.getCode())){
            // Clearing first means the list mirrors only the latest reply.
            if(activity.seriesList.size() > 0) activity.seriesList.clear();
            activity.seriesList.addAll(response.getData());

            if(TextUtil.isEmpty(activity.initialCarInfo.getAcxi())){
                activity.seriesAdapter.setData(activity.seriesList);
                // With no preset series the first entry is used, if the list has one.
                if(!activity.seriesList.isEmpty()) activity.reqInfo.setCarType(activity.seriesList.get(0).getCarType());
            }
            else{
                // With a preset series the adapter marks it as selected, and reqInfo takes the
                // preset even if the list does not contain it.
                activity.seriesAdapter.setDataWithSelection(activity.seriesList, activity.initialCarInfo.getAcxi());
                activity.reqInfo.setCarType(activity.initialCarInfo.getAcxi());
            }

            // continue with the models of the chosen series
            activity.loadModels(false);
        }
    }

    @Override
    public void onError(String errorMessage){
    }
}
