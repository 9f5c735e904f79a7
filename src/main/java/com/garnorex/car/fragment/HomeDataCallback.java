/*
 * Handles the result of HomeFragment's count request. On a "200" code it copies five counts from
 * the returned Dictionary into the fragment's text views; on any other code it shows the response
 * message as a toast.
 */
package com.garnorex.car.fragment;

import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.string.StringUtil;

class HomeDataCallback implements ResponseCallback<BaseResponse<Dictionary>> {
    final HomeFragment fragment;

    HomeDataCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Dictionary> response) {
        // The literal comes first in the comparison, so a null code goes to the else branch
        // instead of throwing.
        if ("200".equals(response.getCode())) {
            fragment.tvHomeTjTb.setText(StringUtil.emptyString(response.getData().getApplyCount()));
            fragment.tvHomeTjQyQk.setText(StringUtil.emptyString(response.getData().getContractCount()));
            fragment.tvHomeTjCg.setText(StringUtil.emptyString(response.getData().getDraftCount()));
            fragment.tvHomeTjDyGd.setText(StringUtil.emptyString(response.getData().getPostLoanCount()));
            fragment.tvHomeTjZhGd.setText(StringUtil.emptyString(response.getData().getContractPaymentCount()));
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {
    }
}
