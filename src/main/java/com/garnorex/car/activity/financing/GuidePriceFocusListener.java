/*
 * Formats the guide price field on focus changes: commas are stripped while it has focus and
 * restored when it loses focus, after which tvMonthlyXz is checked. An empty field is left alone.
 */
package com.garnorex.car.activity.financing;

import android.view.View;

import com.garnorex.car.utils.ViewUtils;
import com.garnorex.car.utils.string.StringUtil;

class GuidePriceFocusListener implements View.OnFocusChangeListener {
  final FinanceCalculatorActivity activity;

  GuidePriceFocusListener(FinanceCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (activity.etGuidePrice.length() > 0) {
      if (hasFocus) {
        // Gaining focus turns "12,500" into "12500" for editing.
        activity.etGuidePrice.setText(activity.etGuidePrice.getText().toString().replace(",", ""));
      } else {
        activity.etGuidePrice.setText(StringUtil.addComma(activity.etGuidePrice.getText().toString()));

        // If isCharDouble accepts that text, the negative-price toast shows; otherwise
        // resetTips(true) runs.
        if (ViewUtils.isCharDouble(activity.tvMonthlyXz.getText().toString())) {
          activity.showShortToast("选装指导价不能为负数");
        } else {
          activity.resetTips(true);
        }
      }
    }
  }
}
