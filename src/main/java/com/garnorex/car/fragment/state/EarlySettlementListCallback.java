package com.garnorex.car.fragment.state;

import com.garnorex.car.entity.DraftListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

/**
 * earlySettlement/list: one page of the applications open to early settlement. The page is shown (the first replaces
 * the list) and the refresh or load-more ends.
 */
class EarlySettlementListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<DraftListBean>> {
    final StateApplyFragment fragment;

    EarlySettlementListCallback(StateApplyFragment fragment) {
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
