/*
 * Routes the three actions of a PhotoSourceDialog to MainBorrowerInformationFragment. The first
 * starts the picker with a storage-permission tip, the second prepares a new photo file and starts
 * the camera, and the third does nothing.
 */
package com.garnorex.car.fragment.customer;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.PhotoSourceDialog;
import com.garnorex.car.utils.FileUtil;

class CameraDialogListener implements PhotoSourceDialog.ActionListener {
  final MainBorrowerInformationFragment fragment;

  CameraDialogListener(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFirstAction() {
    this.fragment.launchPicker(this.fragment.getString(R.string.storage_permission_tip), fragment);
  }

  @Override
  public void onSecondAction() {
    // The file name comes from the current milliseconds, e.g. <pictures dir>/1234.jpg. Both
    // photoPath and photoUri are set on the fragment before the camera is launched with that uri.
    fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        + "/" + System.currentTimeMillis() + ".jpg";
    fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
   fragment.launchCamera(fragment.getString(R.string.camera_permission_tip), fragment, fragment.photoUri);
  }

  @Override
  public void onThirdAction() {}
}
