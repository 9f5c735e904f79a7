/*
 * Handles a file response whose data is a base64 string. On code "200" it writes the data to a
 * file through BaseFileUtils, then shares it when shareMode is 2 or opens it in EmpowerH5Activity
 * for any other mode. Any other code shows the response message as a toast on the owning fragment.
 */
package com.garnorex.car.fragment.contract;

import android.app.Activity;

import com.garnorex.car.activity.pre.EmpowerH5Activity;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

/**
 * Saves the returned base64 file, then shares it or opens it in the preview page.
 */
class ContractFileCallback implements ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final String fileName;
    final int shareMode;

    ContractFileCallback(ContractSignFragment fragment, String fileName, int shareMode) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.shareMode = shareMode;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            Activity activty = fragment.getActivity();
            // The fragment may have no Activity when the response arrives; without one there is
            // nowhere to save or show the file, so the response is dropped.
            if (activty == null){
                return;
            }
            String fileName = BaseFileUtils.base64StringToFile(fragment.getActivity(), response.getData(), this.fileName);
            // This local name hides the field; a null result means no file was written, so nothing
            // is shared or opened.
            if (fileName == null){
                return;
            }

            if (2 == shareMode){
                BaseFileUtils.sharWord(fragment.getActivity(), fileName);
            }else {
                EmpowerH5Activity.start(fragment.getActivity(), true, 0, 0, fileName);
            }
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
        // no-op
    }
}
