package com.garnorex.car.activity.full;

/**
 * 查看附件回调: the Base64 file is written locally, then shared (type 2) or previewed.
 */
class ShowFileCallback extends SignFileDownloadCallback {

    ShowFileCallback(QySignFileUploadActivity activity, String fileType, int previewType, String fileName) {
        super(activity, fileName, previewType, fileType);
    }
}
