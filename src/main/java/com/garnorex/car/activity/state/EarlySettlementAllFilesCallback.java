package com.garnorex.car.activity.state;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.JsonUtil;

/**
 * Stores the files of every upload subcategory, as the server returns them, in preferences and
 * redraws the upload list, which reads that map; a failure shows the server's message.
 */
class EarlySettlementAllFilesCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final EarlySettlementActivity activity;

    EarlySettlementAllFilesCallback(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
            activity.uploadAdapter.notifyDataSetChanged();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
