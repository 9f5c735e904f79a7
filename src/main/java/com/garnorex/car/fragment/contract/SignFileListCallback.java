/*
 * Loads the sign files of one category: a "200" reply is turned into JSON text, parsed into
 * SignEmpowerFile items for the stored category and handed to the handover fragment's
 * showSignEmpowerFiles.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class SignFileListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HandoverConfirmFragment fragment;
    final String fileCategory;

    SignFileListCallback(HandoverConfirmFragment fragment, String fileCategory) {
        this.fragment = fragment;
        this.fileCategory = fileCategory;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        // Replies with any code other than "200" leave the fragment as it was, with no message
        // shown.
        if ("200".equals(response.getCode())) {
            String json = JsonUtil.toJson(response.getData());
            List<SignEmpowerFile> items = DataDictionaryUtils.json2MapSignEmpowerFile(fileCategory, json);
            fragment.showSignEmpowerFiles(items);
        }
    }
}
