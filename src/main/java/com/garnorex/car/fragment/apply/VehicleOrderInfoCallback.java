/*
 * Handles the VIN/order query result for VehicleInformationFragment. A "200" response is applied
 * only when its data has retCode "0"; otherwise retMsg is shown. Applying the result stores the
 * data as vinInfo, copies retail date and power type into carInfo, fills the form through
 * fillFromVinInfo(false), calls setLabelColor for 3, 4 and 5, and passes the series, model and
 * year labels to ViewUtils.setTextEnabled.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.GetCarVinOrOrderInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ViewUtils;

/**
 * 查询VIN信息接口回调
 */
class VehicleOrderInfoCallback implements ResponseCallback<BaseResponse<GetCarVinOrOrderInfoBean>>
{

    final VehicleInformationFragment fragment;

    VehicleOrderInfoCallback(VehicleInformationFragment vehicleInformationFragment)
    {
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public void onResponse(BaseResponse<GetCarVinOrOrderInfoBean> response)
    {
        if ("200".equals(response.getCode()))
        {
            // Returning here leaves vinInfo, carInfo and the labels unchanged when retCode is not
            // "0".
            if (!"0".equals(response.getData().getRetCode()))
            {
                fragment.showMessage(response.getData().getRetMsg());
                return;
            }
            fragment.vinInfo = response.getData();

            // carInfo is updated before fillFromVinInfo runs.
            fragment.carInfo.setRetailDate(fragment.vinInfo.getRetailDate());
            fragment.carInfo.setPowerType(fragment.vinInfo.getPowerType());

            fragment.fillFromVinInfo(false);

            fragment.setLabelColor(3, true);
            fragment.setLabelColor(4, true);
            fragment.setLabelColor(5, true);

            ViewUtils.setTextEnabled(fragment.tvCarSeries, false, true, fragment.getContext());
            ViewUtils.setTextEnabled(fragment.tvCarModel, false, true, fragment.getContext());
            ViewUtils.setTextEnabled(fragment.tvCarYear, false, true, fragment.getContext());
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
