/*
 * Handles a draft-list response for the fragment. A "200" code shows the returned list, and any
 * other code shows the response message. An error only ends the refresh.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class DraftReloadCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    DraftReloadCallback(StateApplyFragment stateApplyFragment) {
        this.fragment = stateApplyFragment;
    }

    @Override
    public void onError(String message) {
        this.fragment.finishRefresh();
    }

    @Override
    public void onResponse(BaseResponse<DraftListBean> response) {
        // The literal comes first in the comparison, so a null code does not throw and takes the
        // message path.
        if ("200".equals(response.getCode())) {
            this.fragment.showDraftList(response.getData());
        } else {
            this.fragment.showMessage(response.msg);
        }
        // This runs on both paths; onError ends the refresh too.
        this.fragment.finishRefresh();
    }
}
