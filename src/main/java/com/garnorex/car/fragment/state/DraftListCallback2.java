package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Shows the draft list when the response code is "200" and the message otherwise. Errors only
 * end the refresh.
 */
class DraftListCallback2 implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    DraftListCallback2(StateApplyFragment stateApplyFragment) {
        this.fragment = stateApplyFragment;
    }

    @Override
    public void onError(String message) {
        this.fragment.finishRefresh();
    }

    @Override
    public void onResponse(BaseResponse<DraftListBean> response) {
        if ("200".equals(response.getCode())) {
            this.fragment.showDraftList(response.getData());
        } else {
            this.fragment.showMessage(response.msg);
        }
        // The refresh ends whether or not the code is "200".
        this.fragment.finishRefresh();
    }
}
