/*
 * On a "200" response, restarts the list from page 1 with queryList(true). Other codes toast the
 * server message, and errors are ignored.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;

class ReloadAfterSubmitCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final StateApplyFragment fragment;

    ReloadAfterSubmitCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            // pageNum is reset before the query so the reload fetches the first page rather than
            // the page last reached by load-more.
            fragment.pageNum = 1;
            fragment.queryList(true);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
