/*
 * Applies a financing-period pick from the term list. It marks the term selected and copies its
 * period into the view and costBean. It then resets the down-payment and tail-payment ratios to
 * the first entry of the term's allowed ranges, reconfigures both seek bars and requests a
 * recalculation.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.listener.ItemClickListener;
import com.garnorex.car.utils.string.StringUtil;

class FinancingPeriodSelectListener implements ItemClickListener {

  final FinancingInformationFragment fragment;

  FinancingPeriodSelectListener(FinancingInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    // In read-only mode taps are ignored, leaving the previous term and costs untouched.
    if (!fragment.canEdit) {
      return;
    }

    fragment.termList = fragment.termAdapter.selectItem(fragment.termList, position);
    fragment.termAdapter.setItems(fragment.termAdapter.selectItem(fragment.termList, position));
    fragment.selectedTerm = fragment.termAdapter.getSelected();
    fragment.tvRzQx.setText(fragment.selectedTerm.getPeriod());
    fragment.costBean.setArzqx(fragment.selectedTerm.getPeriod());
    fragment.firstRatioRange = null;
    fragment.lastRatioRange = null;
    // Each scale is a comma-separated list, so for "20,30,40" the range becomes {"20","30","40"}
    // and "20" is the default ratio.
    fragment.firstRatioRange = fragment.selectedTerm.getDownPayScale().split(",");
    fragment.lastRatioRange = fragment.selectedTerm.getTailPayScale().split(",");
    fragment.etRzSfBl.setText(fragment.firstRatioRange[0]);
    // Progress and costBean values are parsed from the text just set, so the field, the bar and
    // the cost data start out equal.
    fragment.fvRzSfBl.setProgress(StringUtil.isDoubleReturnInt(fragment.etRzSfBl.getText().toString()));
    fragment.costBean.setFsfbl(StringUtil.isReturnDouble(fragment.etRzSfBl.getText().toString()));
    fragment.etRzWkBl.setText(fragment.lastRatioRange[0]);
    fragment.fvRzWkBl.setProgress(StringUtil.isDoubleReturnInt(fragment.etRzWkBl.getText().toString()));
    fragment.costBean.setFwfbl(StringUtil.isReturnDouble(fragment.etRzWkBl.getText().toString()));
    fragment.updateSeekbar(fragment.firstRatioRange, fragment.fvRzSfBl);
    fragment.updateSeekbar(fragment.lastRatioRange, fragment.fvRzWkBl);
    fragment.costBean.setAgdzlx("1");
    fragment.calculateCost(4);
  }
}
