package com.garnorex.car.fragment.contract;

import android.os.Environment;

import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

/**
 * Handles the three picker choices: album, camera, or a file chooser.
 */
class PhotoPickerDialogCallback implements ServiceTypePopup.ActionListener {
    final HandoverConfirmFragment fragment;

    PhotoPickerDialogCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.openAlbum(fragment.getString(2131886290), fragment);
    }

    @Override
    public void onSecondAction() {
        // Camera output goes to app-specific external pictures storage, with the current time in
        // milliseconds as the name, so each shot gets a new file.
        fragment.imagePath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        // imagePath and photoUri are stored first because the camera result refers to them later.
        fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.imagePath);
        fragment.openCamera(fragment.getString(2131886117), fragment, fragment.photoUri);
    }

    @Override
    public void onThirdAction() {
        fragment.chooseFile();
    }
}
