/*
 * Stores the data returned by the mortgage filing request as JSON through
 * AppPrefs.setUploadDataMap, then redraws the upload list. A failure code shows the server message
 * instead.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.JsonUtil;

class MortgageFilingCacheCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final MortgageFilingActivity activity;
    MortgageFilingCacheCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
            // This runs after the prefs write, so the redraw follows the newly stored map.
            activity.uploadAdapter.notifyDataSetChanged();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
