/*
 * Reacts to the three choices of a ServiceTypePopup on the data-upload screen by starting a
 * storage pick, a camera capture or a PDF pick on DataUploadFragment.
 */
package com.garnorex.car.fragment.apply;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class DataUploadPhotoCallback implements ServiceTypePopup.ActionListener {
    final DataUploadFragment fragment;

    DataUploadPhotoCallback(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.requestStorageThenPick(fragment.getString(R.string.alert_upload_data_permission), fragment, true);
    }

    @Override
    public void onSecondAction() {
        // 选择照相机
        fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + "/" + System.currentTimeMillis() + ".jpg";
        // Path and Uri are stored on the fragment rather than kept locally, so fragment code can
        // find the captured file later.
        fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
        fragment.requestCameraThenCapture(fragment.getString(R.string.alert_camera_permission), fragment, fragment.photoUri);
    }

    @Override
    public void onThirdAction() {
        fragment.openPdfPicker();
    }
}
