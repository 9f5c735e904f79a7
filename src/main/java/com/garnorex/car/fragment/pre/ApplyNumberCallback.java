/*
 * Handles the reply to an application-number request by writing the result into
 * ImproveInformationFragment's fields and then starting its customer-info load.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.TextUtil;

class ApplyNumberCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ImproveInformationFragment fragment;

    ApplyNumberCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onResponse(BaseResponse<String> baseResponse) {
        // Any code other than "200" shows the server message and stops, so nothing is saved or
        // shown.
        if (!"200".equals(baseResponse.getCode())) {
            this.fragment.showError(baseResponse.msg);
            return;
        }
        // An application number already on the fragment wins; the returned one fills the field
        // only when it is empty.
        if (TextUtil.isEmpty(this.fragment.applyNo)) {
            this.fragment.applyNo = baseResponse.getData();
        }
        AppPrefs.setSqbh(this.fragment.applyNo);
        this.fragment.setFieldText(null, this.fragment.etCarSqBh, 1, this.fragment.applyNo);
        this.fragment.loadCustomerInfo(this.fragment.applyNo, 2);
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
