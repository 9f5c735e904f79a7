/*
 * Handles the reply to the data-upload save request by caching the returned data and redrawing the
 * upload list, then stopping the pull-to-refresh spinner.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.JsonUtil;

class DataUploadSaveResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final DataUploadFragment fragment;

    DataUploadSaveResponseCallback(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            // The data is stored as JSON in AppPrefs before the adapter is notified, so the redraw
            // can read the new map.
            AppPrefs.setUploadDataMap(JsonUtil.toJson(response.getData()));
            fragment.uploadAdapter.notifyDataSetChanged();
        } else {
            fragment.showShortToast(response.msg);
        }
        // This check runs whatever the result code was.
        if ("1".equals(AppPrefs.getKhType())) {
            fragment.queryConvertStatus();
        }
        // Called on success and failure alike, and again in onError, so the refresh indicator
        // never stays spinning.
        fragment.rlRefresh.finishRefresh();
    }

    @Override
    public void onError(String error) {
        fragment.rlRefresh.finishRefresh();
    }
}
