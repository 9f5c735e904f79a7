package com.garnorex.car.fragment.contract;

import com.google.gson.Gson;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * checkYxinSeal answer for the pending row. The row is stored for the signing screens, then a
 * company gets its sign ways at once and a person's info is loaded first (position 1 lessee,
 * 2 guarantor).
 */
class SealCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {
    final ContractSignFragment fragment;
    final int position;

    SealCheckCallback(ContractSignFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if (!"200".equals(response.getCode())) {
            fragment.showAlert(response.msg);
            return;
        }
        SigningListBean row = fragment.signingList.get(fragment.pendingCount);
        row.setQyQsMethod(fragment.signType);
        AppPrefs.setQsUserInfo(new Gson().toJson(row));
        if ("2".equals(AppPrefs.getKhType())) {
            // Remote ("2") rows are signed locally only; the others may choose.
            if ("2".equals(row.getLocalOrRemoteStatus())) {
                fragment.showSignDialog("1", "000", false);
            } else {
                fragment.showSignDialog("1", "2", false);
            }
        } else {
            fragment.loadApplyCustomerInfo(position, row.getZcrxzqsfs());
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
