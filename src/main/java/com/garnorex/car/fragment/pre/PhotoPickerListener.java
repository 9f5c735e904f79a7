/*
 * Responds to ServiceTypePopup choices for ImproveInformationFragment. The first choice asks for
 * storage permission, the second prepares a camera capture and the third does nothing.
 */
package com.garnorex.car.fragment.pre;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class PhotoPickerListener implements ServiceTypePopup.ActionListener {

    final ImproveInformationFragment fragment;


    PhotoPickerListener(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.requestPermission(fragment.getString(R.string.storage_permission_tip), fragment);
    }

    @Override
    public void onSecondAction() {
        // The target file is the app's external pictures directory plus the current time in
        // milliseconds plus .jpg. The path is kept in pendingImagePath and its Uri in imageUri
        // before the camera permission is requested.
        String fileName = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        fragment.pendingImagePath = fileName;
        fragment.imageUri = FileUtil.getUri(fragment.getContext(), fileName);
        fragment.requestCameraThenCapture(fragment.getString(R.string.camera_permission_tip), fragment, fragment.imageUri);
    }

    @Override
    public void onThirdAction() {

    }
}
