/*
 * Handles the three choices of the upload-source popup. The first requests storage permission and
 * then picks an image. The second creates a camera output file and requests camera permission
 * before capturing. The third starts the PDF permission request.
 */
package com.garnorex.car.activity.full;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

/**
 * 选择项点击回调
 */
class ImagePickerCallback implements ServiceTypePopup.ActionListener {
    final QySignFileUploadActivity activity;

    ImagePickerCallback(QySignFileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFirstAction() {
        activity.requestStorageThenPick(activity.getString(R.string.storage_permission_tip), this.activity, true);
    }

    @Override
    public void onSecondAction() {
        ((BaseActivity) this.activity).imagePath = activity.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        ((BaseActivity) this.activity).imageUri = FileUtil.getUri(this.activity.getContext(), ((BaseActivity) this.activity).imagePath);
        // imagePath and imageUri are set on the activity before this call, so the capture target
        // survives beyond this callback. The name is the current time in milliseconds plus ".jpg"
        // under the app's Pictures directory.
        activity.requestCameraThenCapture(activity.getString(R.string.camera_permission_tip), this.activity, ((BaseActivity) this.activity).imageUri);
    }

    @Override
    public void onThirdAction() {
        activity.requestPdfPermission();
    }
}
