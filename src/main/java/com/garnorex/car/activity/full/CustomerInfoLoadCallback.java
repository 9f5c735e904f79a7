/*
 * Fills the identity form on QyIdentityCfCaActivity from a loaded customer record and locks the
 * name, ID number and phone fields. It then stores the record on PreMainUtils and lets its arzfs
 * value decide the next buttons.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.utils.PreMainUtils;
import com.garnorex.car.utils.string.StringUtil;

class CustomerInfoLoadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<CustomerInfoBean>> {
        private final QyIdentityCfCaActivity activity;

        CustomerInfoLoadCallback(QyIdentityCfCaActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(BaseResponse<CustomerInfoBean> response) {
            if ("200".equals(response.getCode())) {
                activity.customerInfo = response.getData();
                // Each plain text value goes through StringUtil.emptyString before it is set on
                // its view.
                activity.etKhJbXm.setText(StringUtil.emptyString(activity.customerInfo.getAxm()));
                activity.etKhZjHm.setText(StringUtil.emptyString(activity.customerInfo.getAzjhm()));
                // The term start and end are not copied as they are. They go through
                // DateUtil.formatString with a yyyy年MM月dd日 pattern and a yyyy-MM-dd pattern.
                activity.tvKhJbZjYxq.setText(DateUtil.formatString(activity.customerInfo.getDbrTermStart(), "yyyy年MM月dd日", "yyyy-MM-dd"));
                activity.tvKhJbZjYxz.setText(DateUtil.formatString(activity.customerInfo.getDbrTermEnd(), "yyyy年MM月dd日", "yyyy-MM-dd"));
                activity.etKhJbSjHm.setText(StringUtil.emptyString(activity.customerInfo.getAsj()));
                // Disabled only after filling, so the loaded name, ID number and phone cannot be
                // edited on this screen.
                activity.etKhJbXm.setEnabled(false);
                activity.etKhZjHm.setEnabled(false);
                activity.etKhJbSjHm.setEnabled(false);
                // Stored on the PreMainUtils singleton as well as on the activity field.
                PreMainUtils.getInstance().setQyDbrInfoBean(activity.customerInfo);
                // updateNextButtons receives the raw arzfs value from the response data.
                activity.updateNextButtons(response.getData().getArzfs());
            } else {
                activity.showMessageDialog(response.msg);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
