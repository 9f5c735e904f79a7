/*
 * Turns a car-type dictionary response into a picker. On code "200" it opens a
 * DictionaryPickerDialog over the returned list, preselected with the text now in tvCx, and routes
 * the choice to CarTypeSelectCallback. Other codes show the message as an alert.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;

class CarTypeDictCallback implements ResponseCallback<BaseListResponse<Dictionary>> {
    final MortgageFilingActivity activity;

    CarTypeDictCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            // The chooser receives this callback so it can reach the activity's tvCx and carInfo
            // through parent.activity.
            new DictionaryPickerDialog(activity.getContext(), activity.tvCx.getText().toString(), 2,
                    response.getData(), new CarTypeSelectCallback(CarTypeDictCallback.this)
            ).show();
        } else {
            activity.showAlert(response.msg);
        }
    }

}
