/*
 * After a save, stores the returned data as JSON through AppPrefs.setUploadDataMap and redraws the
 * upload list. A failure code shows the server message instead.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.JsonUtil;

class EarlySettlementSaveCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final EarlySettlementActivity activity;
    EarlySettlementSaveCallback(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
            // This runs after the prefs write, so any redraw happens once the new map is stored.
            activity.uploadAdapter.notifyDataSetChanged();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
