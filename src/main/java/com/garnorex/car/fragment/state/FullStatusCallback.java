/*
 * Passes the full-status payload to the fragment's handleFullStatus when the code is "200", and
 * toasts the server message otherwise. onError does nothing, so a failed request leaves the screen
 * as it was.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.FullStatusBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class FullStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<FullStatusBean>> {
    final StateApplyFragment fragment;

    FullStatusCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<FullStatusBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.handleFullStatus(response.getData());
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
