package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.entity.ContractSignInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.DataDictionaryUtils;

/**
 * Loads the binding-card contract info and shows its first entry.
 */
class BindingCardInfoCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<ContractSignInfo>> {
    final BindingCardFragment fragment;

    BindingCardInfoCallback(BindingCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<ContractSignInfo> response) {
        if ("200".equals(response.getCode())) {
            // Only the first entry is used. An empty data list throws here, and the refresh is then
            // finished by onError.
            fragment.signInfo = response.data.get(0);
            // The sign button is hidden when ahkrlx is "2" and shown for any other value,
            // including null.
            fragment.tvSign.setVisibility("2".equals(fragment.signInfo.getAhkrlx()) ? View.GONE : View.VISIBLE);
            fragment.tvFileName.setText(fragment.signInfo.getAfilename());
            fragment.tvApplyNo.setText(fragment.signInfo.getAdocumentno());
            fragment.tvSignStatus.setText(DataDictionaryUtils.dictionName("20230907", fragment.signInfo.getSignStatus()));
            fragment.tvUpdateDate.setText(fragment.signInfo.getAuptime());
        } else {
            fragment.showAlert(response.msg);
        }
        // The refresh indicator is finished for both success and failure codes, and in onError.
        fragment.rlRefresh.finishRefresh();
    }

    @Override
    public void onError(String s) {
        fragment.rlRefresh.finishRefresh();
    }
}
