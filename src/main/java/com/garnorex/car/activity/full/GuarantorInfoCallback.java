/*
 * Stores the guarantor info from a 200 response on the activity. Any other code shows the server
 * message and leaves guarantorInfo as it was, and nothing further is called in either case.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

class GuarantorInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {

    final QyCompleteActivity activity;

    GuarantorInfoCallback(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> resp) {
        if("200".equals(resp.getCode())){
            activity.guarantorInfo = resp.getData();
        } else {
            activity.showMessageDialog(resp.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
