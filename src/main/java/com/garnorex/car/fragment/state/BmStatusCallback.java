package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * homeBMAppStatusPage: one page of the applications a BM user reviews. The page is shown (the first replaces
 * the list) and the refresh or load-more ends.
 */
class BmStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    BmStatusCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<DraftListBean> response) {
        if ("200".equals(response.getCode())) {
            fragment.showDraftList(response.getData());
        } else {
            fragment.showMessage(response.msg);
        }
        fragment.finishRefresh();
    }

    @Override
    public void onError(String errorMessage) {
    }
}
