/*
 * Sets applyNo and continues to saving the customer. With a "200" code the returned string becomes
 * applyNo only when applyNo is empty; etCarSqBh is then set to applyNo and saveCustomer runs with
 * the same mode. Other codes show an error.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class SqBhCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ImproveInformationFragment fragment;
    final int mode;

    SqBhCallback(ImproveInformationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {

            // Example: applyNo "A1" with reply data "B2" keeps "A1", while an empty applyNo would
            // take "B2".
            if (TextUtil.isEmpty(fragment.applyNo)) {
                fragment.applyNo = response.getData();
            }

            fragment.setFieldText(null, fragment.etCarSqBh, 1, fragment.applyNo);
            fragment.saveCustomer(mode);

        } else {
            fragment.showError(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
