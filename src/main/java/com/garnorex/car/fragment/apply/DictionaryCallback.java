/*
 * Handles the dictionary response for the data-upload fragment, then picks which follow-up load to
 * run. A 200 code copies the employee-agreement flag into the fragment, and any other code shows
 * the server message. The follow-up runs in both cases, but onError does nothing, so a failed
 * request starts neither.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.applyinfo.AppPrefs;

class DictionaryCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Dictionary>> {
    final DataUploadFragment fragment;

    DictionaryCallback(DataUploadFragment dataUploadFragment) {
        this.fragment = dataUploadFragment;
    }

    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onSuccess(BaseResponse<Dictionary> baseResponse) {
        if ("200".equals(baseResponse.getCode())) {
            this.fragment.employeeConsentFlag = baseResponse.getData().getIfEmpAgreement();
        } else {
            this.fragment.showToast(baseResponse.msg);
        }
        // A stored customer type of "1" loads customer info. Any other value, including null,
        // hides the forward row and builds the company product list.
        if ("1".equals(AppPrefs.getKhType())) {
            this.fragment.loadCustomerInfo();
            return;
        }
        this.fragment.llForward.setVisibility(View.GONE);
        this.fragment.buildCompanyProducts();
    }

    @Override // com.garnorex.car.http.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
