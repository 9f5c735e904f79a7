/*
 * Handles a delete-file response. On "200" it confirms, removes the entry from the activity's file
 * dialog and reloads the file data. Any other code shows the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

/**
 * 删除文件结果回调
 */
class DeleteFileResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    /**
     * Index of the deleted entry in fileDialog's list.
     */
    final int position;
    final QySignFileUploadActivity activity;

    DeleteFileResponseCallback(QySignFileUploadActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            activity.showMessageDialog("删除成功");
            // The dialog is closed only when removeItem returns 0.
            if(0 == activity.fileDialog.removeItem(position)){
                activity.fileDialog.dismiss();
            }
            // For cjCode 1, two upload categories are refetched through the merge path.
            // pendingSubCode and pendingCategory are cleared first so the merge waits for both
            // fresh responses and never joins stale data.
            if (1 == activity.cjCode) {
                activity.pendingSubCode = "";
                activity.pendingCategory = "";
                activity.loadFileList(false, "lb_apply_main", "FJDL104100", "1");
                activity.loadFileList(false, "lb_apply_main", "FJDL101100", "113");
            } else {
                activity.loadSignedFiles(false);
            }
        } else {
            activity.showMessageDialog(response.msg);
        }
    }
}
