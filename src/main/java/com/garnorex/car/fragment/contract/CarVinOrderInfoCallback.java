/*
 * Fills the contract generation form from a vehicle lookup reply: on success it stores the model
 * code, model year and retail date on the fragment, puts the order number and VIN into their edit
 * texts and copies both into the contract info.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.GetCarVinOrOrderInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

class CarVinOrderInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<GetCarVinOrOrderInfoBean>> {
    final com.garnorex.car.fragment.contract.ContractGenerationFragment fragment;

    CarVinOrderInfoCallback(com.garnorex.car.fragment.contract.ContractGenerationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<GetCarVinOrOrderInfoBean> response) {
        // Two status levels are checked: the outer code must be "200" and the payload's retCode
        // must be "0"; any other retCode shows its retMsg and leaves the form unchanged.
        if ("200".equals(response.getCode())) {
            if (!"0".equals(response.getData().getRetCode())) {
                fragment.showToast(response.getData().getRetMsg());
                return;
            }
            fragment.modelCode = response.data.getCode();
            fragment.modelYear = response.data.getModelYear();
            fragment.retailDate = response.data.getRetailDate();
            fragment.etOrderNo.setText(StringUtil.emptyString(response.data.getCommNo()));
            fragment.etVin.setText(StringUtil.emptyString(response.data.getVin()));
            fragment.contractInfo.setVin(response.data.getVin());
            fragment.contractInfo.setOrderId(StringUtil.emptyString(response.data.getCommNo()));
        } else {
            fragment.showToast(response.msg);
        }
    }
}
