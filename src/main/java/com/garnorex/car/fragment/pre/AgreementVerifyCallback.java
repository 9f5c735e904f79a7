/*
 * Handles the agreement verification reply. On a "200" code it locks the form and shows a confirm
 * dialog whose button, through MainPageClickListener, moves to the next step. On any other code it
 * clears cfcaStatus, stores preApprovalCarInfo in the PreMainUtils singleton, unlocks the fields
 * for correction and shows the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.PreMainUtils;

class AgreementVerifyCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {
    final ImproveInformationFragment fragment;

    AgreementVerifyCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<QueryAgreementBean> response) {

        if ("200".equals(response.getCode())) {

            fragment.setFieldsEnabled(false);

            fragment.showConfirmDialog("认证通过，请及时签署授权书", 2, new MainPageClickListener(this));

        } else {
            fragment.preApprovalCarInfo.setCfcaStatus("");
            // Storing right after clearing keeps the shared copy matching the fragment's.
            PreMainUtils.getInstance().setPreCarInfo(fragment.preApprovalCarInfo);

            fragment.setFieldsEnabled(true);

            fragment.showMessage(response.msg);

        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
