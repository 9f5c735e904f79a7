/*
 * On a "200" response with at least one contract, copies two fields from the currently selected
 * draft row into the contract and opens ContractActivity in edit mode. The intent carries that
 * contract and the row's node id; other responses show the server message.
 */
package com.garnorex.car.fragment.state;

import android.content.Intent;

import com.garnorex.car.activity.loan.ContractActivity;
import com.garnorex.car.entity.ContractInfo;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseListResponse;

class ContractInfoCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<ContractInfo>> {
    final StateApplyFragment fragment;

    ContractInfoCallback(StateApplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<ContractInfo> response) {
        // An empty list takes the else branch and toasts the server message even when the code is
        // "200".
        if ("200".equals(response.getCode()) && !response.data.isEmpty()) {
            // Only the first returned contract is used.
            ContractInfo res = response.data.get(0);
            // selectedIndex must still point at the row the request was made for; it is read three
            // times here, and a change between request and response would mix data from two rows.
            res.setAhthm(fragment.draftList.get(fragment.selectedIndex).getAhthm());
            res.setAcllx(fragment.draftList.get(fragment.selectedIndex).getCarType());
            Intent intent = new Intent();
            intent.setClass(fragment.getActivity(), ContractActivity.class);
            intent.putExtra("canEdit", true);
            intent.putExtra("contractInfo", res);
            intent.putExtra("nodeId", fragment.draftList.get(fragment.selectedIndex).getNodeId());
            fragment.startActivity(intent);
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String error) {
    }
}
