/*
 * Handles the three actions of a ServiceTypePopup for RequestFundsFragment. The first asks for
 * storage permission before picking, the second prepares a camera output file before asking for
 * camera permission, and the third closes the popup.
 */
package com.garnorex.car.fragment.contract;

import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

class PhotoPickerCallback implements ServiceTypePopup.ActionListener {
    final RequestFundsFragment fragment;

    PhotoPickerCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        fragment.requestStorageThenPick(fragment.getString(R.string.storage_permission_tip), fragment);
    }

    @Override
    public void onSecondAction() {
        // The file name is the current time in milliseconds plus .jpg, inside the app's external
        // Pictures directory, e.g. <dir>/1234.jpg. photoPath and fileUri are stored on the
        // fragment, and fileUri must be set before the capture request that receives it.
        fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";
        fragment.fileUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
        RequestFundsFragment requestFundsFragment = fragment;
        String string = fragment.getString(R.string.camera_permission_tip);
        RequestFundsFragment requestFundsFragment2 = fragment;
        requestFundsFragment.requestCameraThenCapture(string, requestFundsFragment2, requestFundsFragment2.fileUri);
    }

    @Override
    public void onThirdAction() {
        fragment.dismissPopup();
    }
}
