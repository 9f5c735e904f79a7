/*
 * Refreshes the uploaded-file count on the handover confirm fragment: a "200" reply is saved as
 * JSON in the app preferences, then the count for category "35" is taken from DataDictionaryUtils
 * and shown.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.string.StringUtil;

class FileCountCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HandoverConfirmFragment fragment;

    FileCountCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            AppPrefs.setUploadDataMap2(JsonUtil.toJson(response.getData()));
            fragment.uploadedFileCount = DataDictionaryUtils.json2MapFileBeanSize2("35");
            // A count of 3, for example, shows as "3个文件"; zero hides the total label and leaves
            // paperUploaded false.
            fragment.tvTotal.setText(StringUtil.emptyString(String.valueOf(fragment.uploadedFileCount)) + "个文件");
            fragment.paperUploaded = fragment.uploadedFileCount > 0;
            fragment.tvTotal.setVisibility(fragment.paperUploaded ? View.VISIBLE : View.GONE);
        } else {
            fragment.showToast(response.msg);
        }
    }
}
