/*
 * Shows the paper review result on QySignFileUploadActivity. It fills the description and reason
 * texts and reveals both sections.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import com.garnorex.car.entity.YxPaperResultBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class SignPaperResultCallback implements ResultCallbacks.ResponseCallback<BaseResponse<YxPaperResultBean>> {
    private final QySignFileUploadActivity activity;

    SignPaperResultCallback(QySignFileUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<YxPaperResultBean> response) {
        if ("200".equals(response.getCode())) {
            // Each text is set only when non-empty, but both rows are made visible regardless. An
            // empty field therefore keeps whatever text its view already had.
            if (!TextUtil.isEmpty(response.getData().getPaperResultDesc())) {
                activity.tvSpYj.setText(response.getData().getPaperResultDesc());
            }
            activity.llSpYj.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(response.getData().getPaperResultReson())) {
                // The reason is shown after two leading tab characters, which the description does
                // not get.
                activity.tvSpYy.setText("\t\t" + response.getData().getPaperResultReson());
            }
            activity.llSpYy.setVisibility(View.VISIBLE);
        } else {
            activity.showMessageDialog(response.msg);
        }
    }

    @Override
    public void onError(String errorCode) {

    }
}
