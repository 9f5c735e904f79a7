/*
 * Handles the reply to the model year request in one of two ways. With showDialog set, it turns
 * the years into dictionaries and opens a picker whose choice is applied by CarYearSelectCallback.
 * Otherwise it picks a year itself, shows it in tvCarYear, copies it into reqInfo and calls
 * loadCarInfo. forceYear makes the first listed year win over a preset year.
 */
package com.garnorex.car.activity.financing;

import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.CarReqInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.TextUtil;

class CarYearListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<CarReqInfo>> {
    final CarSelectActivity activity;
    final boolean showDialog;
    /**
     * When true, the first year of the reply replaces any preset year from initialCarInfo.
     */
    final boolean forceYear;

    CarYearListCallback(CarSelectActivity activity, boolean showDialog, boolean forceYear){
        this.activity = activity;
        this.showDialog = showDialog;
        this.forceYear = forceYear;
    }

    @Override
    public void onSuccess(BaseListResponse<CarReqInfo> response){
        if("200".equals(response.getCode())){
            if(showDialog){
                // In dialog mode nothing is set until the user picks; this callback is passed so
                // the picker can reach the activity.
                DictionaryPickerDialog dialog = new DictionaryPickerDialog(activity.getContext(), "", 2, activity.convertToDictionaries(response.data), new CarYearSelectCallback(this));
                dialog.show();
            }
            else{
                // the preset model year is used unless the first year of the list is forced
                if(TextUtil.isEmpty(activity.initialCarInfo.getModelYear()) || forceYear){
                    // An empty year list leaves nothing to select.
                    if(response.data.isEmpty()){
                        return;
                    }
                    activity.tvCarYear.setText(response.data.get(0).getYear());
                    activity.reqInfo.setYear(response.data.get(0).getYear());
                }
                else{
                    activity.tvCarYear.setText(activity.initialCarInfo.getModelYear());
                    activity.reqInfo.setYear(activity.initialCarInfo.getModelYear());
                }

                // Both branches end here, so the car details are requested only after reqInfo has
                // a year; the early return for an empty list skips this request.
                activity.loadCarInfo();
            }
        }
    }

    @Override
    public void onError(String errorMessage){
    }
}
