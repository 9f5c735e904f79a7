/*
 * Opens a file the server returns as Base64 text. The text is written to a local file named
 * fileName. A type 2 file is then shared through BaseFileUtils.sharWord, and any other type goes
 * to FilePreviewActivity. A failure code shows the server message instead.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class EarlySettlementFileOpenCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EarlySettlementActivity activity;
    final String fileName;
    final int fileType;
    final String filePath;
    EarlySettlementFileOpenCallback(EarlySettlementActivity activity, String fileName, int fileType, String filePath) {
        this.activity = activity;
        this.fileName = fileName;
        this.fileType = fileType;
        this.filePath = filePath;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // A null context stops here, before any file is written.
            if (null == activity.getContext()) {
                return;
            }
            String localPath = BaseFileUtils.base64StringToFile(activity.getContext(), response.getData(), fileName);
            // A null path from the decode step ends the call without opening anything.
            if (null == localPath) {
                return;
            }
            // For the preview, only the part of filePath before its first slash is passed on. For
            // "a/b.jpg" that is "a", and a path with no slash is passed whole.
            if (2 == fileType) {
                // 文件
                BaseFileUtils.sharWord(activity.getContext(), localPath);
            } else {
                // 图片、视频
                FilePreviewActivity.start(activity.getContext(), fileType, filePath.split("/")[0], localPath);
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
