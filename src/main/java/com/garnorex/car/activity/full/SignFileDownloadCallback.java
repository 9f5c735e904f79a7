/*
 * Saves a base64 file from the response under fileName. It then either shares the file or opens
 * FilePreviewActivity, depending on previewType.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.activity.pre.FilePreviewActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.BaseFileUtils;

class SignFileDownloadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        private final QySignFileUploadActivity activity;
        private final String fileName;
        /**
         * Only the part before the first slash is used. A type with no slash is passed whole,
         * because split returns the entire string.
         */
        private final String mimeType;
        private final int previewType;

        SignFileDownloadCallback(QySignFileUploadActivity activity, String fileName, int previewType, String mimeType) {
            this.activity = activity;
            this.fileName = fileName;
            this.previewType = previewType;
            this.mimeType = mimeType;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                // Both early returns are silent: a null context or a null path from
                // base64StringToFile ends the call with no message.
                if (null == activity.getContext()) {
                    return;
                }
                String file = BaseFileUtils.base64StringToFile(activity.getContext(), response.getData(), fileName);

                if (null == file) {
                    return;
                }
                // previewType 2 goes to BaseFileUtils.sharWord. Any other value opens the preview
                // with the top-level MIME type, so "application/pdf" gives "application".
                if (2 == previewType) {
                    BaseFileUtils.sharWord(activity.getContext(), file);
                } else {
                    FilePreviewActivity.start(activity.getContext(), previewType, mimeType.split("/")[0], file);
                }
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
