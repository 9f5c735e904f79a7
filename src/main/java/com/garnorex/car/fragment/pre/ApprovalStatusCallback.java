/*
 * Reads the approval status reply as a string. With a "200" code: "1" saves the fragment's applyNo
 * through AppPrefs.setSqbh and switches PreMainActivity to step 1; "-1" shows a failure message;
 * any other value shows a confirm dialog whose button finishes the activity through
 * FinishClickListener. A non-"200" code shows the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ApprovalStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final ImproveInformationFragment fragment;

    ApprovalStatusCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {

        if ("200".equals(response.getCode())) {

            if ("1".equals(response.getData())) {
                // The cast below requires the fragment to be attached to a PreMainActivity.
                // applyNo is saved before the step switch.
                AppPrefs.setSqbh(fragment.applyNo);
                ((PreMainActivity) fragment.getActivity()).switchStep(1);
            } else if ("-1".equals(response.getData())) {
                fragment.showMessage("获取路径失败");
            } else {
                fragment.showConfirmDialog("您的预审批已超期", 2, new FinishClickListener(this));
            }

        } else {
            fragment.showMessage(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
