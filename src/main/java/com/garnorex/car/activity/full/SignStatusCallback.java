/*
 * Checks the sign status. On a 200 code, data "1" opens the sign preview at once, while any other
 * data, null included, queries the sign result instead; the refresh flag is passed through to
 * either call.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

class SignStatusCallback implements ResponseCallback<BaseResponse<String>> {
    final QyCompleteActivity activity;
    final boolean refresh;

    SignStatusCallback(QyCompleteActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(BaseResponse<String> resp) {
        if("200".equals(resp.getCode())){
            if("1".equals(resp.getData())){
                activity.openSignPreview(refresh);
            }else {
                activity.queryYxSignResult(refresh);
            }
        }else {
            activity.showMessageDialog(resp.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
