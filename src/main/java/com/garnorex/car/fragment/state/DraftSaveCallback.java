package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * Handles a draft response the same way as the list and reload callbacks. Failures only end the refresh.
 */
class DraftSaveCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    DraftSaveCallback(StateApplyFragment stateApplyFragment) {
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
        // This runs after either branch, so the refresh indicator stops on a non-200 response too.
        this.fragment.finishRefresh();
    }
}
