/*
 * Reports the submit result: a 200 code shows a success confirmation whose listener returns to
 * HomeActivity, and other codes show the server message.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class SubmitResultCallback implements ResponseCallback<BaseResponse<String>> {
    /**
     * Package-private so that HomeNavigateListener can reach the activity through this callback.
     */
    final QyCompleteActivity activity;

    SubmitResultCallback(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<String> resp) {
        if("200".equals(resp.getCode())){
            activity.showConfirmDialog("申请提交成功", 2, new HomeNavigateListener(this));
        }else {
            activity.showMessageDialog(resp.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
