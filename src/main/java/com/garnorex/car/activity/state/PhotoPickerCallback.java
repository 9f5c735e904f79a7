/*
 * Acts on the photo selection dialog: the first action asks for storage permission and then picks
 * an image, the second prepares a file and asks for camera permission before capturing into it.
 */
package com.garnorex.car.activity.state;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.PhotoSelectDialog;
import com.garnorex.car.utils.FileUtil;

class PhotoPickerCallback implements PhotoSelectDialog.ActionListener {
  final MortgageFilingActivity activity;

  PhotoPickerCallback(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFirstAction() {
    activity.requestStorageThenPick(activity.getString(R.string.storage_permission_tip), activity, true);
  }

  @Override
  public void onSecondAction() {
    // The name is the current time in milliseconds, so each shot gets a new .jpg in the app's
    // pictures folder; path and URI stay on the activity, and the URI is handed to the capture
    // request.
    activity.imagePath = activity.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System
                  .currentTimeMillis() + ".jpg";
    activity.imageUri = FileUtil.getUri(activity.getContext(), activity.imagePath);
    activity.requestCameraThenCapture(activity.getString(R.string.camera_permission_tip), activity, activity.imageUri);
  }

  @Override
  public void onThirdAction() {
  }

}
