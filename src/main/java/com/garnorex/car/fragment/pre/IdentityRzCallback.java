/*
 * Handles the identity check result. With a "200" code and status "0", it sets cfcaStatus to "1",
 * stores the info in the PreMainUtils singleton, submits the pre-approval, then disables and greys
 * out tvNextTwo. Any other status shows the data's result message, and a non-"200" code shows the
 * server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.R;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.IdentityInfoRzBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.PreMainUtils;

class IdentityRzCallback implements ResultCallbacks.ResponseCallback<BaseResponse<IdentityInfoRzBean>> {
    final ImproveInformationFragment fragment;

    IdentityRzCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<IdentityInfoRzBean> response) {

        if ("200".equals(response.getCode())) {

            if ("0".equals(response.getData().getStatus())) {
                fragment.preApprovalCarInfo.setCfcaStatus("1");
                // Saved before submitPreapproval runs, so the shared copy already carries the new
                // status.
                PreMainUtils.getInstance().setPreCarInfo(fragment.preApprovalCarInfo);
                fragment.submitPreapproval();
                // Disabling tvNextTwo after submitting blocks a second submit from this button.
                fragment.tvNextTwo.setEnabled(false);
                fragment.tvNextTwo.setBackground(fragment.getResources().getDrawable(R.color.c_FFE5E5E5));
                fragment.tvNextTwo.setTextColor(fragment.getResources().getColor(R.color.c_FF999999));
            } else {
                fragment.showMessage(response.getData().getResultMessage());
            }

        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
