/*
 * Reacts to a customer-info reply tied to a step number given at construction. With code "200",
 * step 0 opens HomeActivity, step 1 asks the host ApplyMainActivity to select step 2, and steps 2
 * and 3 call loadBondManInfo(0, false) and set hasLocated. Step 3 also posts CodeFlagsHolder(1,
 * false, true) on the default EventBus. Any other code toasts the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.activity.HomeActivity;
import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.net.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 主借人信息反查，获取步骤状态
 *
 */
class CustomerStepCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {

    final int step;
    final MainBorrowerInformationFragment fragment;

    CustomerStepCallback(MainBorrowerInformationFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            // The returned CustomerInfoBean is never read; only the code and the step decide the
            // outcome, and step values not listed do nothing.
            switch (step) {
                case 0:
                    fragment.openActivity(HomeActivity.class);
                    break;
                case 1:
                    ((ApplyMainActivity) fragment.getActivity()).selectStep(2);
                    break;
                case 2:
                case 3:
                    fragment.loadBondManInfo(0, false);
                    fragment.hasLocated = true;
                    if (3 == step) {
                        EventBus.getDefault().post(new CodeFlagsHolder(1, false, true));
                    }
                    break;
            }
        } else {
            fragment.showToast(response.msg);
        }

    }

    @Override
    public void onError(String info) {

    }
}
