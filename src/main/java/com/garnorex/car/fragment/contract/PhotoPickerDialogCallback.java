/*
 * Routes the three choices of the handover fragment's picker popup: the first opens the album, the
 * second the camera, the third a file chooser; the first two pass a permission tip string and the
 * fragment itself.
 */
package com.garnorex.car.fragment.contract;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class PhotoPickerDialogCallback implements ServiceTypePopup.ActionListener {
    final HandoverConfirmFragment fragment;

    PhotoPickerDialogCallback(HandoverConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.openAlbum(fragment.getString(R.string.storage_permission_tip), fragment);
    }

    @Override
    public void onSecondAction() {
        // A file name from the current milliseconds is built under the app's pictures directory;
        // the path and its Uri are saved on the fragment before openCamera receives that Uri.
        fragment.imagePath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.imagePath);
        fragment.openCamera(fragment.getString(R.string.camera_permission_tip), fragment, fragment.photoUri);
    }

    @Override
    public void onThirdAction() {
        fragment.chooseFile();
    }
}
