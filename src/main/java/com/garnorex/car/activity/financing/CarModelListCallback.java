/*
 * Handles the reply to the model list request on the car selection screen. On a "200" code it
 * replaces the activity's modelList, fills modelAdapter, and writes the chosen model and its
 * picture URL into reqInfo. It then asks for years through loadYears. A preset model from
 * initialCarInfo wins over the first list entry, and other codes or errors change nothing.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.TextUtil;

class CarModelListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CarReqInfo>> {
    final CarSelectActivity activity;
    /**
     * Not read here except to pass it on as the first argument of loadYears.
     */
    final boolean flag;

    CarModelListCallback(CarSelectActivity activity, boolean flag){
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onSuccess(BaseListResponse<CarReqInfo> response){
        if("200".equals(response.getCode())){
            // Clearing before addAll keeps only the newest reply, so repeated loads do not pile up
            // entries.
            if(activity.modelList.size() > 0) activity.modelList.clear();
            activity.modelList.addAll(response.getData());

            if(TextUtil.isEmpty(activity.initialCarInfo.getAcx())){
                activity.modelAdapter.setData(activity.modelList);
                // An empty list leaves the model unset.
                if(!activity.modelList.isEmpty()) activity.reqInfo.setModel(activity.modelList.get(0).getModel());
            }
            else{
                // The preset is handed to the adapter to mark as selected, and reqInfo takes it
                // even when no entry in the list carries that model.
                activity.modelAdapter.setDataWithSelection(activity.modelList, activity.initialCarInfo.getAcx());
                activity.reqInfo.setModel(activity.initialCarInfo.getAcx());
            }

            // The picture URL comes from the selected model, or from the first model if none matches.
            if(!activity.modelList.isEmpty()) activity.reqInfo.setPNGURL(pictureUrlOf(activity.reqInfo.getModel()));

            // The car year request follows only once reqInfo has its model; the second argument is
            // always true from here.
            activity.loadYears(flag, true);
        }
    }

    /**
     * Compares with equals, so a null model never matches. With list [A, B], model "B" returns B's
     * URL, while "C" or null returns A's. get(0) needs a non-empty list, which the caller checks
     * first.
     */
    private String pictureUrlOf(String model){
        for(CarReqInfo info : activity.modelList){
            if(model != null && model.equals(info.getModel())) return info.getPNGURL();
        }
        return activity.modelList.get(0).getPNGURL();
    }

    @Override
    public void onError(String errorMessage){
    }
}
