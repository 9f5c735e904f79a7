package com.garnorex.car.activity.loan;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

/**
 * On success it only loads the bank card number. The returned customer data is not used.
 */
class CustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final BankSignActivity activity;

    CustomerInfoCallback(BankSignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            activity.loadBankCardNumber();
        } else {
            // A non-200 code shows the server message. Network errors show nothing.
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
