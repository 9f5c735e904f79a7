/*
 * Opens the vehicle-series picker when the series list request for VehicleInformationFragment
 * returns. With code "200" the returned entries fill a DictionaryPickerDialog, preselected with
 * the current text of tvCarSeries, and the choice goes to CarSeriesSelectListener. Any other code
 * shows the response message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

/**
 * 车型接口回调
 */
class CarSeriesDialogCallback implements ResponseCallback<BaseListResponse<Dictionary>>
{

    final VehicleInformationFragment fragment;

    CarSeriesDialogCallback(VehicleInformationFragment vehicleInformationFragment)
    {
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public void onResponse(BaseListResponse<Dictionary> response)
    {
        if ("200".equals(response.getCode()))
        {
            // The listener is given this callback rather than the fragment and reads the fragment
            // from its field.
            DictionaryPickerDialog dialog = new DictionaryPickerDialog(fragment.getActivity(), fragment.tvCarSeries.getText().toString(), 2, response.getData(),
                new CarSeriesSelectListener(this));// 选择车型
            dialog.show();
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
