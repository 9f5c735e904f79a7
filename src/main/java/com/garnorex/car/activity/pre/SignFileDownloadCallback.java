/*
 * Receives a protocol file from the server as Base64 text and writes it to a local file named
 * fileName. The file is then either shared as a Word file or opened in EmpowerH5Activity together
 * with the start and end flags. A reply whose code is not "200" shows the server message instead.
 */
package com.garnorex.car.activity.pre;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.BaseFileUtils;

/**
 * 查看协议文件 回调
 */
class SignFileDownloadCallback implements ResponseCallback<BaseResponse<String>> {

    final SignListActivity activity;
    final String fileName;
    final int fileType;
    final int endFlag;
    final int startFlag;

    SignFileDownloadCallback(SignListActivity activity, String fileName, int fileType, int startFlag, int endFlag) {
        this.activity = activity;
        this.fileName = fileName;
        this.fileType = fileType;
        this.startFlag = startFlag;
        this.endFlag = endFlag;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // The screen may already be gone when the reply arrives; without a context the file
            // cannot be written, so the reply is dropped.
            if (activity.getContext() == null){
                return;
            }
            String filePath = BaseFileUtils.base64StringToFile(activity.getContext(), response.getData(), fileName);
            // A null path means the Base64 data could not be saved, so nothing is opened.
            if (filePath == null){
                return;
            }
            // fileType 2 takes the Word share path; every other value, such as 1, is shown in
            // EmpowerH5Activity.
            if(2 == fileType) {
                // word 文件
                BaseFileUtils.sharWord(activity.getContext(), filePath);
            } else {
                EmpowerH5Activity.start(activity, startFlag, endFlag, filePath);
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errMsg) {

    }
}
