/*
 * Handles the server reply to a request from CorporateGuarantorFragment and picks the follow-up by
 * the int type given at construction. On a "200" code, type 1 moves the host ApplyMainActivity to
 * step 2. Types 2 and 3 save the etKhZjHm text in the ApplyMainUtils singleton and set hasLocated,
 * and type 3 also posts a CodeFlagsHolder on the default EventBus. Any other type does nothing,
 * and any other code shows the response message.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.activity.apply.ApplyMainActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.event.CodeFlagsHolder;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

import org.greenrobot.eventbus.EventBus;

class CorporateApplyCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final CorporateGuarantorFragment fragment;
    final int type;

    CorporateApplyCallback(CorporateGuarantorFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if ("200".equals(response.getCode())) {
            switch (type) {
                case 1:
                    ((ApplyMainActivity) fragment.getActivity()).selectStep(2);
                    break;
                case 2:
                case 3:
                    ApplyMainUtils.getInstance().setQyDbrIdCard(fragment.etKhZjHm.getText().toString());
                    fragment.hasLocated = true;
                    // Type 3 shares all of type 2's work and only adds this event, which is why
                    // the two cases fall through together.
                    if (3 == type) {
                        EventBus.getDefault().post(new CodeFlagsHolder(1, false, true));
                    }
                    break;
            }
        } else {
            fragment.showAlert(response.msg);
        }
    }

    @Override
    public void onError(String error) {

    }
}
