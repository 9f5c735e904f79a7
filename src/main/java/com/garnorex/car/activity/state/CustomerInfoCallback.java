/*
 * Stores a customer-info response on MortgageFilingActivity and fills the contract fields from it.
 * On code "200" a missing payload is replaced by an empty ZhCustomerInfo. Any other code shows the
 * server message as an alert.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.ZhCustomerInfo;
import com.garnorex.car.net.response.BaseResponse;

class CustomerInfoCallback implements ResponseCallback<BaseResponse<ZhCustomerInfo>> {
    final MortgageFilingActivity activity;

    CustomerInfoCallback(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
    }


    @Override
    public void onSuccess(BaseResponse<ZhCustomerInfo> response) {
        if ("200".equals(response.getCode())) {
            activity.customerInfo = response.getData();
            // Substituting an empty object keeps customerInfo non-null when fillContractInfo runs.
            if (null == activity.customerInfo) {
                activity.customerInfo = new ZhCustomerInfo();
            }
            this.activity.fillContractInfo();
        } else {
            activity.showAlert(response.msg);
        }
    }
}
