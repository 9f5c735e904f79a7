/*
 * Handles the enterprise fragment's photo dialog: the first action opens the image picker, the
 * second prepares a camera capture, the third does nothing.
 */
package com.garnorex.car.fragment.customer;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.PhotoSelectDialog;
import com.garnorex.car.utils.FileUtil;

class PhotoPickerCallback implements PhotoSelectDialog.ActionListener {
  final EnterpriseMainBorrowerInfoFragment fragment;

  PhotoPickerCallback(EnterpriseMainBorrowerInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFirstAction() {
    fragment.openImagePicker(fragment.getString(R.string.upload_tip), fragment);
  }

  @Override
  public void onSecondAction() {
    // The file name comes from the current time in milliseconds under the app's pictures
    // directory, so each capture gets a new name.
    fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        + "/"
        + System.currentTimeMillis()
        + ".jpg";
    // Path and URI are both kept on the fragment; the URI is what the capture request receives.
    fragment.photoUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
    fragment.requestCameraThenCapture(fragment.getString(R.string.permission_storage), fragment, fragment.photoUri);
  }

  @Override
  public void onThirdAction() {

  }
}
