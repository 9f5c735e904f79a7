package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.string.StringUtil;

/**
 * Counts the uploaded handover notes ("35"); the count decides whether the list and the face
 * check are open.
 */
class handoverConfirmLoadFileCountCallBack implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HandoverConfirmFragment fragment;

    handoverConfirmLoadFileCountCallBack(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            // json2MapFileBeanSize2 reads the map stored here.
            AppPrefs.setUploadDataMap2(JsonUtil.toJson(response.getData()));
            fragment.uploadedFileCount = DataDictionaryUtils.json2MapFileBeanSize2("35");
            fragment.tvTotal.setText(StringUtil.emptyString(String.valueOf(fragment.uploadedFileCount)) + "个文件");
            fragment.paperUploaded = fragment.uploadedFileCount > 0;
            fragment.tvTotal.setVisibility(fragment.paperUploaded ? View.VISIBLE : View.GONE);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
