/*
 * Feeds a draft-list response into the fragment's showDraftList on code "200", or toasts the
 * server message for any other code.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class DraftListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    private final StateApplyFragment fragment;

    DraftListCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<DraftListBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.showDraftList(response.getData());
        } else {
            fragment.showToast(response.msg);
        }
        // finishRefresh runs after both branches and again in onError, so the refresh indicator
        // stops however the request ends.
        fragment.finishRefresh();
    }

    @Override
    public void onError(String error) {
        fragment.finishRefresh();
    }
}
