/*
 * Handles the vehicle-info save response. On code 200 the fragment's carInfo is replaced with the
 * returned bean and the form is refilled from it; otherwise the server message is shown.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class SaveCarInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SaveCarInfoBean>> {
    final VehicleInformationFragment fragment;

    SaveCarInfoCallback(VehicleInformationFragment vehicleInformationFragment) {
        this.fragment = vehicleInformationFragment;
    }

    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onSuccess(BaseResponse<SaveCarInfoBean> baseResponse) {
        if ("200".equals(baseResponse.getCode())) {
            // The assignment must come before fillFromSaveInfo so the refill reads the new bean
            // rather than the old one.
            this.fragment.carInfo = baseResponse.getData();
            this.fragment.fillFromSaveInfo();
            return;
        }
        this.fragment.showToast(baseResponse.msg);
    }

    /**
     * A failed request leaves carInfo and the form unchanged and shows no message.
     */
    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
