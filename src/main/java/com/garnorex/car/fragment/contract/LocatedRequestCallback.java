/*
 * Fills the contract generation form's location fields from a list reply: the first entry sets the
 * province and city views, and a second entry, when present, fills the living-place view.
 */
package com.garnorex.car.fragment.contract;

import android.annotation.SuppressLint;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.request.LocatedRequest;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.JsonUtil;

class LocatedRequestCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<LocatedRequest>> {
    final ContractGenerationFragment fragment;

    LocatedRequestCallback(ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onSuccess(BaseListResponse<LocatedRequest> response) {
        if ("200".equals(response.getCode())) {
            // An empty list leaves all three views untouched.
            if (response.getData().size() == 0) {
                return;
            }
            LocatedRequest item = response.getData().get(0);
            fragment.tvProvince.setText(JsonUtil.substringString(item.getProvince()));
            fragment.tvCity.setText(JsonUtil.substringString(item.getCity()));
            if (response.getData().size() > 1) {
                LocatedRequest item2 = response.getData().get(1);
                // Each part passes through substringString and the parts are joined with slashes,
                // so province P, city C and country X give "P/C/X"; entries past the second are
                // ignored.
                fragment.tvLivePlace.setText(JsonUtil.substringString(item2.getProvince())
                        + "/" + JsonUtil.substringString(item2.getCity())
                        + "/" + JsonUtil.substringString(item2.getCountry()));
            }
        } else {
            fragment.showToast(response.msg);
        }
    }

}
