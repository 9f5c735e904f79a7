/*
 * Acts on the early-settlement check: on code "200" it opens EarlySettlementActivity with canEdit
 * true, otherwise it toasts the server message; errors are ignored.
 */
package com.garnorex.car.fragment.state;

import android.content.Intent;

import com.garnorex.car.activity.state.EarlySettlementActivity;
import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class EarlySettlementCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    EarlySettlementCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<DraftListBean> response) {
        // The DraftListBean payload is not read. Only the code decides whether the screen opens,
        // and nothing from the selected row is put in the intent.
        if ("200".equals(response.getCode())) {
            Intent in = new Intent();
            in.setClass(fragment.getActivity(), EarlySettlementActivity.class);
            in.putExtra("canEdit", true);
            fragment.startActivity(in);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
