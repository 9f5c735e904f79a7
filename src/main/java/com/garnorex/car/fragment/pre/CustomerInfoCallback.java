/*
 * After the customer info is saved, copies the fragment's preApprovalCarInfo onto
 * PreMainActivity's field and continues. Mode 1 sends an SMS to the number in etIiJbSjHm; any
 * other mode fetches identity info. A non-"200" code shows the server message as an error.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;

class CustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final ImproveInformationFragment fragment;
    final int mode;

    CustomerInfoCallback(ImproveInformationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {

        if ("200".equals(response.getCode())) {

            // This runs before either next call, so the activity already references the same
            // object those calls work from.
            fragment.getPreMainActivity().preApprovalCarInfo = fragment.preApprovalCarInfo;
            if (1 == mode) {
                fragment.sendCommonSms(fragment.etIiJbSjHm.getText().toString());
            } else {
                fragment.getIdentityInfo();
            }

        } else {
            fragment.showError(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
