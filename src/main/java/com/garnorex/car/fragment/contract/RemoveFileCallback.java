package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * After rmvFile2 the row leaves the open file dialog (closed once empty) and the counts reload.
 */
class RemoveFileCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final RequestFundsFragment fragment;
    final int position;

    RemoveFileCallback(RequestFundsFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            fragment.showToast("删除成功");
            if (fragment.fileListDialog.removeFileAt(position) == 0) {
                fragment.fileListDialog.dismiss();
            }
            fragment.loadAllFiles();
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
