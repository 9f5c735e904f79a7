/*
 * Handles a single upload-data response. On "200" it serializes the data to JSON, stores it with
 * AppPrefs.setUploadDataMap, then notifies the adapter and updates the submit button. Any other
 * code shows the server's message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.utils.JsonUtil;

/**
 * 获取上传资料结果回调
 */
class SaveJsonResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final QySignFileUploadActivity activity;

    SaveJsonResponseCallback(QySignFileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
            activity.adapter.notifyDataSetChanged();
            activity.updateSubmitButton();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }
}
