/*
 * Handles the cost-calculation response for FinancingInformationFragment. On code "200" it keeps
 * the returned bean on the fragment, writes its formatted amounts into the financing fields, and
 * rebuilds the shared repayment list and adapter from the bean's plan. Any other code shows the
 * server message as a toast.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.entity.GetCostBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.string.StringUtil;

class FinancingCostCallback2 implements ResponseCallback<BaseResponse<GetCostBean>> {
  final FinancingInformationFragment fragment;

  FinancingCostCallback2(FinancingInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(BaseResponse<GetCostBean> baseResponse) {
    // The literal is on the left, so a null code takes the else branch instead of throwing.
    if ("200".equals(baseResponse.getCode())) {
      this.fragment.savedCostBean = baseResponse.getData();
      this.fragment.etRzKhRze.setText(StringUtil.addComma(this.fragment.savedCostBean.getFrze()));
      this.fragment.tvRzTx.setText(StringUtil.addComma(this.fragment.savedCostBean.getFtxze()));
      this.fragment.etRzYgJe.setText(StringUtil.addComma(this.fragment.savedCostBean.getFmqkhzj()));
      this.fragment.evRzSfBl.setText(StringUtil.addCommaN(this.fragment.savedCostBean.getFsfje()));
      // The down-payment ratio is turned into a string and then into an int for the slider's
      // progress, while the next statement shows the same ratio as text.
      this.fragment.fvRzSfBl.setProgress(StringUtil.isDoubleReturnInt(
          String.valueOf(this.fragment.savedCostBean.getFsfbl())));
      this.fragment.etRzSfBl.setText(
          StringUtil.emptyString(String.valueOf(this.fragment.savedCostBean.getFsfbl())));
      this.fragment.tvRzWkBl.setText(StringUtil.addCommaN(this.fragment.savedCostBean.getFwfje()));
      this.fragment.etRzDkLl.setText(this.fragment.savedCostBean.getFkhll() + "%");
      // The list is cleared before addAll so a new response replaces the plan rows instead of
      // appending to those from an earlier response.
      if (this.fragment.repaymentList.size() > 0) {
        this.fragment.repaymentList.clear();
      }

      this.fragment.repaymentList.addAll(baseResponse.getData().getRepaymentPlanList());
      this.fragment.repaymentAdapter.setData(this.fragment.repaymentList);
      // The schedule section is hidden when the plan list is empty.
      this.fragment.llRzSchedule.setVisibility(this.fragment.repaymentList.size() > 0 ? View.VISIBLE : View.GONE);
    } else {
      this.fragment.showToast(baseResponse.getMsg());
    }
  }

  @Override
  public void onError(String message) {
  }
}
