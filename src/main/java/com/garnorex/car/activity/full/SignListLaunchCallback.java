/*
 * Opens SignListActivity from QyIdentityCfCaActivity once the preceding request succeeds. It
 * chooses the frole extra from the stored sign method and isQyFr, and waits for the result under
 * request code 100.
 */
package com.garnorex.car.activity.full;

import android.content.Intent;

import com.garnorex.car.activity.pre.SignListActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.ApplyMainUtils;

class SignListLaunchCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        private final QyIdentityCfCaActivity activity;

        SignListLaunchCallback(QyIdentityCfCaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                Intent intent = new Intent();
                intent.setClass(activity.getContext(), SignListActivity.class);
                // frole is "3" only when the stored method is "4" and isQyFr is set. Method "4"
                // with isQyFr false, or any other method, gives "4".
                if ("4".equals(ApplyMainUtils.getInstance().getQyMethod()) && activity.isQyFr) {
                    intent.putExtra("frole", "3");
                } else {
                    intent.putExtra("frole", "4");
                }
                // cjCode is put as an int extra, not as a string.
                intent.putExtra("cjCode", 2);
                intent.putExtra("title", "星辰融资租赁文件签署列表");
                activity.startActivityForResult(intent, 100);

            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
