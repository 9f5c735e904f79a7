/*
 * Finishes a file delete. On success it removes the entry from the held list, closes the file list
 * dialog once that list is empty, and reloads the files. On a failure code it shows the server
 * message and leaves the list as it is.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

class EarlySettlementDeleteCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final EarlySettlementActivity activity;
    /**
     * This is the list that holds the deleted entry, and position indexes into it.
     */
    final List files;
    final int position;
    EarlySettlementDeleteCallback(EarlySettlementActivity activity, List files, int position) {
        this.activity = activity;
        this.files = files;
        this.position = position;
    }

    @Override
    public void onResponse(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            activity.showMessageDialog("删除成功");
            // position must still point at the deleted entry; removing by index shifts every later
            // entry down by one.
            files.remove(position);
            // 当所有文件都被删除时，关闭弹框
            if (files.size() == 0) {
                activity.fileListDialog.dismiss();
            }
            // Reloads the file counts without the loading dialog.
            activity.loadFilesForCodes(false);
        } else {
            activity.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
