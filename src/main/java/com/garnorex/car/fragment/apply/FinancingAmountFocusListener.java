/*
 * Switches the financing amount between raw and comma-grouped text as focus changes. On focus loss
 * it stores the comma-free amount in costBean and asks for a recalculation.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

class FinancingAmountFocusListener implements View.OnFocusChangeListener {
  final FinancingInformationFragment fragment;

  FinancingAmountFocusListener(FinancingInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (fragment.evRzSfBl.length() > 0) {
      // Focus gain strips commas, e.g. 12,345 becomes 12345, and focus loss applies
      // StringUtil.addCommaN; an empty field skips both.
      String str = hasFocus
          ? fragment.evRzSfBl.getText().toString().replace(",", "")
          : StringUtil.addCommaN(fragment.evRzSfBl.getText().toString());
      fragment.evRzSfBl.setText(str);
    }

    if (!hasFocus) {
      // This runs after the reformat above, so the alert leaves the amount displayed but not
      // stored.
      if (TextUtil.isEmpty(fragment.tvRzCpName.getText().toString())) {
        fragment.showAlert("请先选择产品名称");
        return;
      }
      fragment.costBean.setFsfje(fragment.evRzSfBl.getText().toString().replaceAll(",", ""));
      fragment.costBean.setAgdzlx("2");
      fragment.calculateCost(4);
    }
  }

}
