/*
 * Opens a downloaded file for the handover confirm fragment: the reply's base64 data is written to
 * a file under the stored name, then type 2 goes to sharWord and other types open
 * FilePreviewActivity with the category's first segment.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class FileDownloadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final HandoverConfirmFragment fragment;
    final String fileName;
    final int fileType;
    final String fileCategory;

    FileDownloadCallback(HandoverConfirmFragment fragment, String fileName, int fileType, String fileCategory) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileType = fileType;
        this.fileCategory = fileCategory;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // The fragment may be detached when the reply arrives; without an activity there is no
            // context to write or open the file, so nothing happens.
            if (fragment.getActivity() == null) {
                return;
            }
            String path = BaseFileUtils.base64StringToFile(fragment.getActivity(), response.getData(), fileName);
            if (null == path) {
                return;
            }
            if (2 == fileType) {
                BaseFileUtils.sharWord(fragment.getActivity(), path);
            } else {
                // Only the text before the first slash is passed, so "x/y" yields "x"; a category
                // with no slash is passed whole.
                String[] fileCategories = fileCategory.split("/");
                FilePreviewActivity.start(fragment.getActivity(), fileType, fileCategories[0], path);
            }
        } else {
            fragment.showToast(response.msg);
        }
    }
}
