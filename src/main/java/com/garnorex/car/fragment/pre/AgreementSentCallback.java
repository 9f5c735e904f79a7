/*
 * Reacts to the reply after a pre-application is sent to the customer's phone. On a "200" code it
 * tells the user, disables and greys out tvNextOne, locks the form fields and sets the source
 * channel on preApprovalCarInfo to "2". Otherwise it shows the server message as an error.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.R;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.QueryAgreementBean;
import com.garnorex.car.net.response.BaseResponse;

class AgreementSentCallback implements ResultCallbacks.ResponseCallback<BaseResponse<QueryAgreementBean>> {

    final ImproveInformationFragment fragment;

    AgreementSentCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<QueryAgreementBean> response) {


        if ("200".equals(response.getCode())) {
            fragment.showMessage("已将预申请发送至客户手机，请搜索示例金融小程序进行在线身份核验");


            // Disabling tvNextOne blocks a second send; the colour changes only alter its look.
            fragment.tvNextOne.setEnabled(false);
            fragment.tvNextOne.setBackground(fragment.getResources().getDrawable(R.color.c_FFE5E5E5));
            fragment.tvNextOne.setTextColor(fragment.getResources().getColor(R.color.c_FF999999));
            fragment.setFieldsEnabled(false);

            fragment.preApprovalCarInfo.setSourceChannel("2");

        } else {
            fragment.showError(response.msg);
        }
    }

    @Override
    public void onError(String errorMsg) {

    }
}
