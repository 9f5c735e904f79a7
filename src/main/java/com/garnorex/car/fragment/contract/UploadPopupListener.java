/*
 * Bridges the popup's three choices to the RequestFundsFragment it was built with, which owns the
 * permission requests, the photoPath and fileUri state, and the result handling. Each choice only
 * starts a flow; the chosen file comes back to the fragment under the matching request code.
 */
package com.garnorex.car.fragment.contract;

import android.content.Intent;
import android.os.Environment;

import com.garnorex.car.R;
import com.garnorex.car.base.BaseApplication;
import com.garnorex.car.dialog.ServiceTypePopup;
import com.garnorex.car.utils.FileUtil;

/**
 * Upload-way popup of the funds request page: album (result 200), camera (result 100) or a
 * PDF document (result 600). The file goes up under the fragment's current subclassCode.
 */
class UploadPopupListener implements ServiceTypePopup.ActionListener {
    final RequestFundsFragment fragment;

    UploadPopupListener(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        // Passes the fragment both as the source of the tip text and as the receiver of the
        // permission outcome.
        fragment.requestStorageThenPick(fragment.getString(R.string.storage_permission_tip), fragment);
    }

    @Override
    public void onSecondAction() {
        // The camera writes to photoPath, which onActivityResult reads back under code 100.
        fragment.photoPath = fragment.getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                + "/" + System.currentTimeMillis() + ".jpg";
        // The Uri is built from the path assigned just above, so these two assignments must stay
        // in this order.
        fragment.fileUri = FileUtil.getUri(fragment.getContext(), fragment.photoPath);
        fragment.requestCameraThenCapture(fragment.getString(R.string.camera_permission_tip), fragment, fragment.fileUri);
    }

    @Override
    public void onThirdAction() {
        // Returning from the picker must not trigger the app lock.
        ((BaseApplication) fragment.getActivity().getApplication()).setSkipLockCheck(true);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        // Starts the picker only when some app handles the request; otherwise nothing happens and
        // the lock-skip flag set above stays true.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            fragment.startActivityForResult(intent, 600);
        }
    }
}
