/*
 * Handles the choices in the photo source popup. The first action asks for storage access before
 * picking an image, the second prepares a file path and Uri and then asks for camera access before
 * capturing, and the third does nothing.
 */
package com.garnorex.car.fragment.customer;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class CorporatePhotoPickerListener implements ServiceTypePopup.ActionListener {
    final CorporateGuarantorFragment fragment;

    CorporatePhotoPickerListener(CorporateGuarantorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.requestStorageThenPick(fragment.getString(R.string.alert_photo), fragment);
    }

    @Override
    public void onSecondAction() {
        // The name is the current time in milliseconds plus .jpg, inside the app's external
        // pictures directory, so each capture gets a new file. The path and photoUri are set on
        // the fragment before the camera request is made.
        fragment.cameraPhotoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";

        fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.cameraPhotoPath);

        fragment.requestCameraThenCapture(fragment.getString(R.string.error_camera), fragment, fragment.photoUri);
    }

    @Override
    public void onThirdAction() {

    }
}
