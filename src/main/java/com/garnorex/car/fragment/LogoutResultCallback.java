/*
 * Handles the logout response for MineFragment. A "200" code opens LoginActivity, and any other
 * code shows the response message as a toast.
 */
package com.garnorex.car.fragment;

import android.content.Intent;

import com.garnorex.car.activity.LoginActivity;
import com.garnorex.car.entity.LoginEntity;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;

class LogoutResultCallback implements ResponseCallback<BaseResponse<LoginEntity>> {
    final MineFragment fragment;

    LogoutResultCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<LoginEntity> response) {
        if ("200".equals(response.getCode())) {
            Intent intent = new Intent();
            // The fragment's activity is the Intent's context, so the fragment must still be
            // attached when the response arrives.
            intent.setClass(fragment.getActivity(), LoginActivity.class);
            fragment.startActivity(intent);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {
    }
}
