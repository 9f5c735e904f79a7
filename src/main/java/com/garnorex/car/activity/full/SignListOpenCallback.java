/*
 * Opens SignListActivity from CompleteActivity for the party whose button was clicked last. It
 * first stores that party's customer record in PreMainUtils.
 */
package com.garnorex.car.activity.full;

import android.content.Intent;

import com.garnorex.car.R;
import com.garnorex.car.activity.pre.SignListActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.PreMainUtils;

class SignListOpenCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        private final CompleteActivity activity;
        SignListOpenCallback(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                Intent intent;
                // lastClickedId selects the party. The guarantor button stores
                // guarantorCustomerInfo and adds frole "2", while the personal button stores
                // customerInfo and adds no frole extra.
                switch (activity.lastClickedId) {
                    case R.id.tv_cho_dbr_salelease:
                        // If CustomerInfoListCallback saw an empty list, whatever
                        // guarantorCustomerInfo held before is stored here.
                        PreMainUtils.getInstance().setDbInfoBean(activity.guarantorCustomerInfo);
                        intent = new Intent();
                        intent.setClass(activity.getContext(), SignListActivity.class);
                        intent.putExtra("cjCode", 1);
                        intent.putExtra("title", "星辰融资租赁文件签署列表");
                        intent.putExtra("frole", "2");
                        break;
                    case R.id.tv_cho_gr_salelease:
                        PreMainUtils.getInstance().setGrInfoBean(activity.customerInfo);
                        intent = new Intent();
                        intent.setClass(activity.getContext(), SignListActivity.class);
                        intent.putExtra("cjCode", 1);
                        intent.putExtra("title", "星辰融资租赁文件签署列表");
                        break;
                    // Any other id returns before startActivityForResult, so a successful response
                    // then opens nothing and shows nothing.
                    default:
                        return;
                }
                // Both branches use request code 100 and cjCode 1, whereas SignListLaunchCallback
                // sends cjCode 2.
                activity.startActivityForResult(intent, 100);
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
