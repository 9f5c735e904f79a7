/*
 * Refills the fragment's shared repaymentList from a list response, hands it to the adapter, and
 * shows or hides the schedule section; onError does nothing.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.RepaymentScheduleBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;

class RepaymentScheduleCallback implements ResponseCallback<BaseListResponse<RepaymentScheduleBean>> {
  final FinancingInformationFragment fragment;

  RepaymentScheduleCallback(FinancingInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseListResponse<RepaymentScheduleBean> baseListResponse) {
    // Clearing first makes each response replace the schedule. The list object is kept, so the
    // adapter and FinancingCostCallback2 keep working on the same list.
    this.fragment.repaymentList.clear();
    this.fragment.repaymentList.addAll(baseListResponse.getDatas());
    this.fragment.repaymentAdapter.setData(this.fragment.repaymentList);
    // An empty list hides the schedule section.
    this.fragment.llRzSchedule.setVisibility(this.fragment.repaymentList.size() > 0 ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onError(String message) {
  }
}
