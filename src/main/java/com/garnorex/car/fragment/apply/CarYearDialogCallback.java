/*
 * Opens the model-year picker when the year list request for VehicleInformationFragment returns.
 * With code "200" the entries fill a DictionaryPickerDialog, preselected with the current text of
 * tvCarYear, and the pick is handled by CarYearSelectListener. Other codes show the response
 * message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

/**
 * 获取年款接口回调
 */
class CarYearDialogCallback implements ResponseCallback<BaseListResponse<Dictionary>>
{

    /**
     * Owning fragment; CarYearSelectListener reads and updates the form through this field.
     */
    final VehicleInformationFragment fragment;

    CarYearDialogCallback(VehicleInformationFragment vehicleInformationFragment)
    {
        this.fragment = vehicleInformationFragment;
    }

    @Override
    public void onResponse(BaseListResponse<Dictionary> response)
    {
        if ("200".equals(response.getCode()))
        {
            DictionaryPickerDialog dialog = new DictionaryPickerDialog(fragment.getActivity(), fragment.tvCarYear.getText().toString(), 2,
                response.getData(), new CarYearSelectListener(this));// 选择年款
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
