/*
 * Routes a status query for CompleteActivity. A data value of "1" opens the sign preview, anything
 * else queries the sign result, and the caller's flag is forwarded either way.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class CompleteActivityStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
        /**
         * Captured at construction and passed unchanged to openSignPreview or querySignResult.
         * This callback never branches on it itself.
         */
        private final boolean flag;
        private final CompleteActivity activity;

        CompleteActivityStatusCallback(CompleteActivity activity, boolean flag) {
            this.activity = activity;
            this.flag = flag;
        }

        @Override
        public void onResponse(BaseResponse<String> response) {
            if ("200".equals(response.getCode())) {
                if ("1".equals(response.getData())) {
                    activity.openSignPreview(flag);
                } else {
                    activity.querySignResult(flag);
                }
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
