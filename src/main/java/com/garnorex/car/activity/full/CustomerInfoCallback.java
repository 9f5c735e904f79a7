package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Loads the lessee info and then always queries the company guarantor, even when the response code is not 200.
 * In that case lesseeInfo keeps its earlier value.
 */
class CustomerInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {

    final QyCompleteActivity activity;

    CustomerInfoCallback(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> resp) {
        if("200".equals(resp.getCode())){
            activity.lesseeInfo = resp.getData();
        } else {
            activity.showMessageDialog(resp.msg);
        }
        // This runs after the message dialog in the failure case too.
        activity.queryCompanyGuarantor();
    }

    @Override
    public void onError(String msg) {

    }
}
