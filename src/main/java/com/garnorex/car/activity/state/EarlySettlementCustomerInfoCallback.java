/*
 * Reacts to the customer info request for early settlement. A "200" code loads the files for the
 * activity's codes; any other code shows the server message in an alert. The returned customer
 * data itself is not read here.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EarlySettlementCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final EarlySettlementActivity activity;
    EarlySettlementCustomerInfoCallback(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // Passes true here, unlike the false passed after a file delete.
            activity.loadFilesForCodes(true);
        } else {
            activity.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String msg) {

    }
}
