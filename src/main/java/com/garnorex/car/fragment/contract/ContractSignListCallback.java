/*
 * Refills the fragment's signingList from a sign-list reply and pushes the list and signType into
 * the adapter. The next button is enabled only when the list is non-empty and isAllSigned holds.
 * The empty-state views and the refresh indicator are updated after every onSuccess, and onError
 * only ends the refresh.
 */
package com.garnorex.car.fragment.contract;

import android.view.View;

import com.garnorex.car.entity.SigningListBean;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

class ContractSignListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<SigningListBean>> {
    final ContractSignFragment fragment;

    ContractSignListCallback(ContractSignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<SigningListBean> response) {
        if ("200".equals(response.getCode())) {
            if (fragment.signingList.size() > 0) {
                fragment.signingList.clear();
            }
            // The list is cleared first, so a refresh replaces rows instead of appending
            // duplicates. The same list object is kept because other listeners index into it.
            fragment.signingList.addAll(response.getData());
            fragment.signingAdapter.setSignType(fragment.signType);
            fragment.signingAdapter.setData(fragment.signingList);
            if (fragment.signingList.size() > 0 && fragment.isAllSigned()) {
                fragment.updateNextButton(true);
            } else {
                fragment.updateNextButton(false);
            }
        } else {
            fragment.showAlert(response.msg);
        }
        // This also runs for failure codes, so a failed reply keeps the earlier rows and shows the
        // no-data view only when there are none.
        fragment.rvSelect.setVisibility(fragment.signingList.size() == 0 ? View.GONE : View.VISIBLE);
        fragment.tvNoData.setVisibility(fragment.signingList.size() == 0 ? View.VISIBLE : View.GONE);
        fragment.rlRefresh.finishRefresh();
    }

    @Override
    public void onError(String s) {
        fragment.rlRefresh.finishRefresh();
    }
}
