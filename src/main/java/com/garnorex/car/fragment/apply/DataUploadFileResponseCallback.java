/*
 * Handles the reply to a file request on the data-upload screen: on code "200" it writes the
 * returned data to a local file with BaseFileUtils.base64StringToFile, then shares or previews it;
 * any other code shows the server message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class DataUploadFileResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final DataUploadFragment fragment;
    final String fileName;
    final int fileType;
    final String fileCategory;

    DataUploadFileResponseCallback(DataUploadFragment fragment, String fileName, int fileType, String fileCategory) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileCategory = fileCategory;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {

            // If the fragment has detached while the request ran, the reply is dropped.
            if (fragment.getActivity() == null) {
                return;
            }
            String filePath = BaseFileUtils.base64StringToFile(fragment.getActivity(), response.getData(), fileName);
            // A null path means no file was written, so nothing is opened.
            if (filePath == null) {
                return;
            }
            if (2 == fileType) {
                BaseFileUtils.sharWord(fragment.getActivity(), filePath);
            } else {
                // Only the text before the first slash is passed, e.g. "image/png" gives "image";
                // a category without a slash passes whole.
                FilePreviewActivity.start(fragment.getActivity(), fileType, fileCategory.split("/")[0], filePath);
            }

        } else {
            fragment.showShortToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }


}
