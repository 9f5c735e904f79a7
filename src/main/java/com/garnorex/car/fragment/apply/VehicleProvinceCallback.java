/*
 * Receives the province list for VehicleInformationFragment and drops its first entry. It then
 * opens a DictionaryPickerDialog pre-set with the text in tvCarSpSf, and the choice goes to a
 * CarProvinceSelectListener built from this callback.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class VehicleProvinceCallback implements ResponseCallback<BaseListResponse<Dictionary>> {

    final VehicleInformationFragment fragment;

    VehicleProvinceCallback(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            // 去掉列表的第一项
            if (response.getData().size() > 0) {
                response.getData().remove(0);
            }
            if (response.getData().size() == 0) {
                fragment.showTip("没有省份数据");
            } else {
                DictionaryPickerDialog provinceDialog = new DictionaryPickerDialog(
                        fragment.getActivity(),
                        fragment.tvCarSpSf.getText().toString(),
                        2,
                        response.getData(),
                        new CarProvinceSelectListener(this)
                );
                provinceDialog.show();
            }
        } else {
            // Codes other than "200" show the server message, and onError does nothing.
            fragment.showError(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }

}
