/*
 * Turns a Base64 file payload into a local file and opens it. The decoded file is written under
 * fileName; a preview type of 2 hands the path to the share helper, and any other type starts
 * FilePreviewActivity.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class FileDownloadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>>{

    private final String fileName;
    private final int previewType;
    private final String filePath;
    final StateApplyFragment fragment;

    FileDownloadCallback(StateApplyFragment fragment, String fileName, int previewType, String filePath) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.previewType = previewType;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // A detached fragment has no activity, so the response is dropped without writing the
            // file.
            if(fragment.getActivity() == null)
                return;
            String path = BaseFileUtils.base64StringToFile(fragment.getActivity(),response.getData(),fileName);
            // A null path means no file was produced, so nothing is opened.
            if(path == null)
                return;
            if(2 == previewType) {
                BaseFileUtils.sharWord(fragment.getActivity(),path);
                return;
            }
            // Only the text before the first slash of filePath is passed, so "contracts/a.pdf"
            // gives "contracts"; a path without a slash is passed whole.
            FilePreviewActivity.start(fragment.getActivity(),previewType,filePath.split("/")[0],path);
        }else{
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
