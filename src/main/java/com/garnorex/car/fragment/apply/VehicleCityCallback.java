/*
 * Receives the city list for VehicleInformationFragment and opens a DictionaryPickerDialog over
 * it, pre-set with the city text in tvCarSpCs. The choice goes to a CitySelectListener, which
 * reaches the fragment through this callback.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class VehicleCityCallback implements ResponseCallback<BaseListResponse<Dictionary>> {

    final VehicleInformationFragment fragment;

    VehicleCityCallback(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            // A "200" with an empty list shows a tip instead of an empty picker.
            if (response.getData().size() == 0) {
                fragment.showTip("没有城市数据");
            } else {
                DictionaryPickerDialog cityDialog = new DictionaryPickerDialog(
                        fragment.getActivity(),
                        fragment.tvCarSpCs.getText().toString(),
                        2,
                        response.getData(),
                        new CitySelectListener(this)
                );
                cityDialog.show();
            }
        } else {
            // Codes other than "200" show the server message, and onError leaves the screen
            // unchanged.
            fragment.showError(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }

}
