/*
 * Takes a loaded PreApprovalCarInfo and either passes it to fillIdentityInfo or makes it the
 * fragment's current info and refreshes the views. Before either branch, any acxi and acx values
 * the fragment already holds are copied into the reply wherever the reply's own values are empty.
 * A non-"200" code only shows the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.entity.PreApprovalCarInfo;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

class CarInfoCallback implements ResultCallbacks.ResponseCallback<BaseResponse<PreApprovalCarInfo>> {
    final ImproveInformationFragment fragment;
    /**
     * Chooses the branch in onSuccess: 2 sends the data to fillIdentityInfo, and any other value
     * replaces preApprovalCarInfo.
     */
    final int mode;

    CarInfoCallback(ImproveInformationFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onSuccess(BaseResponse<PreApprovalCarInfo> response) {
        if (!"200".equals(response.getCode())) {
            fragment.showMessage(response.msg);
            return;
        }

        // 回填车系车型（如果原本有值且新数据中为空）
        if (fragment.preApprovalCarInfo != null && !TextUtil.isEmpty(fragment.preApprovalCarInfo.getAcxi()) &&
            response.getData() != null && TextUtil.isEmpty(response.getData().getAcxi())) {
            response.getData().setAcxi(fragment.preApprovalCarInfo.getAcxi());
        }

        if (fragment.preApprovalCarInfo != null && !TextUtil.isEmpty(fragment.preApprovalCarInfo.getAcx()) &&
            response.getData() != null && TextUtil.isEmpty(response.getData().getAcx())) {
            response.getData().setAcx(fragment.preApprovalCarInfo.getAcx());
        }

        // In mode 2 preApprovalCarInfo is left as it is, even when the reply data is null.
        if (2 == mode) {
            fragment.fillIdentityInfo(response.getData());
            return;
        }

        // 确保预审批信息不为空
        fragment.preApprovalCarInfo = response.getData();
        // A null reply body is replaced with an empty object, so refreshViews and later setters
        // can always dereference preApprovalCarInfo.
        if (fragment.preApprovalCarInfo == null) {
            fragment.preApprovalCarInfo = new PreApprovalCarInfo();
        }

        // 刷新界面
        fragment.refreshViews();
    }

    @Override
    public void onError(String errorMsg) {
    }
}
