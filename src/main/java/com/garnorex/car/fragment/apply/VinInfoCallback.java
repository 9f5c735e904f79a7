/*
 * Handles the VIN response for VehicleInformationFragment. On code "200" it replaces vinInfo,
 * copies the power type into carInfo and refills the form through fillFromVinInfo(true); other
 * codes show the response message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.GetCarVinOrOrderInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

/**
 * VIN接口回调
 */
class VinInfoCallback implements ResponseCallback<BaseResponse<GetCarVinOrOrderInfoBean>>
{

    final VehicleInformationFragment fragment;

    VinInfoCallback(VehicleInformationFragment vehicleInformationFragment)
    {
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public void onResponse(BaseResponse<GetCarVinOrOrderInfoBean> response)
    {
        if ("200".equals(response.getCode()))
        {
            // 更新最新信息
            fragment.vinInfo = response.getData();
            // Unlike VehicleOrderInfoCallback, there is no retCode check or retail-date copy, and
            // fillFromVinInfo gets true instead of false.
            fragment.carInfo.setPowerType(fragment.vinInfo.getPowerType());
            fragment.fillFromVinInfo(true);
        }
        else
        {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String error)
    {

    }
}
