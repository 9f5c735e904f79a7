/*
 * Finishes a file deletion for the handover confirm fragment: on a "200" code it toasts success,
 * removes the row at the stored position from the file-list dialog and reloads the list for
 * category "35".
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class FileDeleteCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final HandoverConfirmFragment fragment;
    final int position;

    FileDeleteCallback(HandoverConfirmFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.showToast("删除成功");
            // A return of 0 from removeItem dismisses the dialog instead of leaving it open.
            if (fragment.fileListDialog.removeItem(position) == 0) {
                fragment.fileListDialog.dismiss();
            }
            fragment.loadFileList(false, "35");
        } else {
            fragment.showToast(response.msg);
        }
    }
}
