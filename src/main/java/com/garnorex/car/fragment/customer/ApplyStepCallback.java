/*
 * Handles the reply to a request tied to a step number fixed at construction. On code "200", step
 * 1 moves the host ApplyMainActivity to step 2, and steps 2 and 3 lock the form and set
 * hasLocated. Step 3 also posts CodeFlagsHolder(0, true, false) on the default EventBus. Other
 * codes toast the server message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.net.response.BaseResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 主借人信息反查，获取步骤状态
 *
 */
class ApplyStepCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final int step;
    final MainBorrowerInformationFragment fragment;

    ApplyStepCallback(MainBorrowerInformationFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            // Step values other than 1, 2 and 3 match no case and change nothing; step 1 assumes
            // the fragment is hosted by ApplyMainActivity.
            switch (step) {
                case 1:
                    ((ApplyMainActivity) fragment.getActivity()).selectStep(2);
                    break;
                case 2:
                case 3:
                    fragment.setEditable(false);
                    fragment.hasLocated = true;
                    if (3 == step) {
                        EventBus.getDefault().post(new CodeFlagsHolder(0, true, false));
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
