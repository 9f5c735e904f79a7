package com.garnorex.car.fragment.contract;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

/**
 * Answer of newShow/file: writes the base64 content to a local file, then shares it (type 2) or
 * opens the preview page.
 */
class HandoverConfirmShowFileCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final HandoverConfirmFragment fragment;
    final String fileName;
    final int fileType;
    final String title;

    HandoverConfirmShowFileCallback(HandoverConfirmFragment fragment, String fileName, int fileType, String title) {
        this.fragment = fragment;
        this.fileName = fileName;
        this.fileType = fileType;
        this.title = title;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            if (fragment.getActivity() == null) {
                return;
            }
            String path = BaseFileUtils.base64StringToFile(fragment.getActivity(), response.getData(), fileName);
            if (path == null) {
                return;
            }
            if (2 == fileType) {
                BaseFileUtils.sharWord(fragment.getActivity(), path);
            } else {
                FilePreviewActivity.start(fragment.getActivity(), fileType, title.split("/")[0], path);
            }
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
