/*
 * Opens the configuration-code picker when the list request for VehicleInformationFragment
 * returns. With code "200" the returned entries go into a DictionaryPickerDialog, preselected with
 * the current text of tvCarModel, and the pick is handled by CarModelSelectListener. Any other
 * code shows the response message instead.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

/**
 * 配置代码接口回调
 */
class CarModelDialogCallback implements ResponseCallback<BaseListResponse<Dictionary>>
{

    /**
     * Owning fragment; CarModelSelectListener reaches the form fields only through this reference.
     */
    final VehicleInformationFragment fragment;

    CarModelDialogCallback(VehicleInformationFragment vehicleInformationFragment)
    {
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public void onResponse(BaseListResponse<Dictionary> response)
    {
        if ("200".equals(response.getCode()))
        {
            DictionaryPickerDialog dialog = new DictionaryPickerDialog(fragment.getActivity(), fragment.tvCarModel.getText().toString(),
                2, response.getData(), new CarModelSelectListener(this));// 选择配置代码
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
