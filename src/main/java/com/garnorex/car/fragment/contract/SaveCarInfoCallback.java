/*
 * Receives the saved car info for RequestFundsFragment. Only a "200" code turns the returned acllx
 * into carType through the data dictionary under "1010007", yet initUploadList runs after any
 * successful response. onError does nothing, so initUploadList is not called on failure.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.SaveCarInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;

class SaveCarInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<SaveCarInfoBean>> {
    final RequestFundsFragment fragment;

    SaveCarInfoCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<SaveCarInfoBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.carType = DataDictionaryUtils.dictionName("1010007", response.getData().getAcllx());
        }
        fragment.initUploadList();
    }

    @Override
    public void onError(String errMsg) {
    }
}
