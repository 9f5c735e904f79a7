/*
 * Loads the main customer's info into CompleteActivity and uses it to show or hide the guarantor
 * section.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class CompleteActivityCustomerInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
        private final CompleteActivity activity;
        CompleteActivityCustomerInfoCallback(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<CustomerInfoBean> response) {
            if ("200".equals(response.getCode())) {
                // Stored on the activity before the flag check so that later steps, such as
                // SignListOpenCallback, use this same object.
                activity.customerInfo = response.getData();

                // Only a getSftjdbr value of "1" shows llDbr. Null or any other value hides it,
                // because "1".equals(null) is false.
                if ("1".equals(activity.customerInfo.getSftjdbr())) {
                    activity.llDbr.setVisibility(View.VISIBLE);
                    // loadGuarantorInfo runs only in the guarantor case; the hidden branch skips it.
                    activity.loadGuarantorInfo();
                } else {
                    activity.llDbr.setVisibility(View.GONE);
                }
            } else {
                // On failure customerInfo keeps its previous value and llDbr visibility is left
                // unchanged.
                activity.showAlert(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
