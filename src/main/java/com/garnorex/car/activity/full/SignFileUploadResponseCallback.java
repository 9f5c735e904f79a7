/*
 * Handles an upload response. On "200" it confirms and reloads the file data; any other code shows
 * the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;

/**
 * 上传文件结果回调
 */
class SignFileUploadResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final QySignFileUploadActivity activity;

    SignFileUploadResponseCallback(QySignFileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            activity.showMessageDialog("上传成功");
            // For cjCode 1, both upload categories are refetched through the merge path; otherwise
            // the signed files are reloaded.
            if (1 == activity.cjCode) {
                // Cleared so MergeJsonResponseCallback merges only after both new responses
                // arrive, not with the old data.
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
