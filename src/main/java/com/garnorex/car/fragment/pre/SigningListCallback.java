/*
 * On a "200" code, stores the fragment's carInfo in the PreMainUtils singleton and opens
 * SignListActivity for a result, with a title extra. Otherwise it shows the server message.
 */
package com.garnorex.car.fragment.pre;

import android.content.Intent;

import com.garnorex.car.activity.pre.SignListActivity;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.PreMainUtils;

class SigningListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final SigningAuthorizationFragment fragment;

    SigningListCallback(SigningAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {

            // Stored before the launch, so the shared holder already has carInfo when
            // SignListActivity starts.
            PreMainUtils.getInstance().setPreCarInfo(fragment.carInfo);
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), SignListActivity.class);
            intent.putExtra("title", "示例金融文件签署列表");
            // The result comes back to this fragment's onActivityResult with request code 100.
            fragment.startActivityForResult(intent, 100);

        } else {
            fragment.showMessage(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
