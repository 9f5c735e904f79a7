package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

/**
 * custApply/customerInfo answer: keeps whether the guarantor is registered, then offers the sign
 * ways. The lessee (1) needs the source channel first; a guarantor gets them here, by the sign way
 * chosen for the row (tag).
 */
class ApplyCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
    final ContractSignFragment fragment;
    final int position;
    final String tag;

    ApplyCustomerInfoCallback(ContractSignFragment fragment, int position, String tag) {
        this.fragment = fragment;
        this.position = position;
        this.tag = tag;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        if (!"200".equals(response.getCode())) {
            return;
        }
        fragment.changeStatus = response.getData().getIsGuarantorRegistered();
        if (1 == position) {
            fragment.loadCustomerPhoneInfo();
        } else if (!"1".equals(fragment.changeStatus) && !TextUtil.isEmpty(tag) && "2".equals(tag)) {
            // Only remote signing for an unregistered guarantor.
            fragment.showSignDialog("000", "2", false);
        } else {
            fragment.showSignDialog("1", "000", false);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
