/*
 * Handles a response for HomeActivity. When the response code is the string "200", its data object
 * is turned into JSON and stored with AppPrefs.setDataKey.
 */
package com.garnorex.car.activity;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.JsonUtil;

class HomeCacheCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HomeActivity activity;

    HomeCacheCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<Object> success) {
        if ("200".equals(success.getCode())) {
            AppPrefs.setDataKey(JsonUtil.toJson(success.getData()));
        }
    }

    /**
     * A failure writes nothing, so the value stored earlier stays in place.
     */
    @Override
    public void onError(String error) {

    }
}
