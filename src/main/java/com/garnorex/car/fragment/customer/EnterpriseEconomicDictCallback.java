/*
 * Receives a dictionary list and opens the fragment's dictionary dialog with it, passing the
 * current tvKhQyJjXl text along. A non-"200" code shows the response message instead.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;

class EnterpriseEconomicDictCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<Dictionary>> {
    final EnterpriseMainBorrowerInfoFragment fragment;

    EnterpriseEconomicDictCallback(EnterpriseMainBorrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {
        if ("200".equals(response.getCode())) {
            fragment.showDictionaryDialog(fragment.tvKhQyJjXl.getText().toString(), response.getData());
        } else {
            fragment.showAlert(response.msg);
        }
    }


    @Override
    public void onError(String error) {

    }
}
