/*
 * Handles the customer-info response for the identity screen. On code "200" it copies four bean
 * values into the activity's text fields and locks those fields. It then stores the bean in the
 * PreMainUtils singleton and sets the next-step buttons from getArzfs. Any other code shows the
 * server message in a dialog.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.string.StringUtil;

class QyIdentityCfCaInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>> {

    final QyIdentityCfCaActivity activity;

    QyIdentityCfCaInfoCallback(QyIdentityCfCaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(BaseResponse<CustomerInfoBean> response) {
        // The code is compared as a string, so only an exact "200" counts as success.
        if ("200".equals(response.getCode())) {
            activity.qyCustomerInfo = response.getData();
            activity.etKhQyXm.setText(StringUtil.emptyString(activity.qyCustomerInfo.getAqymc2()));
            activity.etKhQyXyDm.setText(StringUtil.emptyString(activity.qyCustomerInfo.getAzzjgdm()));
            activity.etKhQyFrXm.setText(StringUtil.emptyString(activity.qyCustomerInfo.getAqyfrxm()));
            activity.etKhQyFrZjHm.setText(StringUtil.emptyString(activity.qyCustomerInfo.getAqyfrsfz()));
            // The fields are disabled only after being filled, so the user sees the server values
            // but cannot edit them.
            activity.etKhQyXm.setEnabled(false);
            activity.etKhQyXyDm.setEnabled(false);
            activity.etKhQyFrXm.setEnabled(false);
            activity.etKhQyFrZjHm.setEnabled(false);
            PreMainUtils.getInstance().setQyZcrInfoBean(activity.qyCustomerInfo);
            // response.getData() is the same bean just stored in qyCustomerInfo, so it must be
            // non-null by this point.
            activity.updateNextButtons(response.getData().getArzfs());
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String message) {

    }

}
