package com.garnorex.car.fragment.apply;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

/**
 * Entries of the file type popup: pick images, take a photo, or pick a PDF file. Each result
 * comes back to the fragment's onActivityResult (200, 100 and 600).
 */
class FileTypeClickListener implements ServiceTypePopup.ActionListener {
    final DataUploadFragment fragment;

    FileTypeClickListener(DataUploadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.requestStorageThenPick(fragment.getString(R.string.alert_upload_data_permission), fragment, true);
    }

    @Override
    public void onSecondAction() {
        // The path is kept on the fragment, since the camera result carries only the uri.
        fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + "/" + System.currentTimeMillis() + ".jpg";
        fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
        fragment.requestCameraThenCapture(fragment.getString(R.string.alert_camera_permission), fragment, fragment.photoUri);
    }

    @Override
    public void onThirdAction() {
        fragment.takePhoto();
    }
}
