/*
 * Handles the photo source popup. The first action asks for storage permission and then opens the
 * picker. The second builds a new JPEG path and content URI, then asks for camera permission
 * before capture.
 */
package com.garnorex.car.activity.state;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class EarlySettlementPhotoPickerListener implements ServiceTypePopup.ActionListener {
    final EarlySettlementActivity activity;
    EarlySettlementPhotoPickerListener(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        // 相册
        activity.requestStorageThenPick(activity.getString(R.string.select_photo),  activity, true);
    }

    /**
     * The millisecond timestamp gives each capture its own file name under the app's pictures
     * directory.
     */
    @Override
    public void onSecondAction() {
        // 照相
        activity.imagePath = activity.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        // 为拍照的图片指定一个存储的路径
        activity.imageUri = FileUtil.getUri(activity.getContext(), activity.imagePath);
        // Both the path and the URI are kept in activity fields rather than locals, so they
        // outlive this call.
        activity.requestCameraThenCapture(activity.getString(R.string.contacts_permission_camera), activity, activity.imageUri);
    }

    @Override
    public void onThirdAction() {

    }
}
