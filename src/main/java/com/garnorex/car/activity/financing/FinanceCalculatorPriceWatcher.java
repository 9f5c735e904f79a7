package com.garnorex.car.activity.financing;

import android.text.Editable;
import android.text.TextWatcher;

import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

class FinanceCalculatorPriceWatcher implements TextWatcher {
  final FinanceCalculatorActivity activity;

  FinanceCalculatorPriceWatcher(FinanceCalculatorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (activity.etGuidePrice.length() > 0) {
      // Commas are stripped and an empty field counts as 0 before parsing, so "12,500" parses as
      // 12500. Text that does not parse yet, such as a lone "." or "-", leaves the shown value as is.
      double xzzdj;
      double carzdj;
      try {
        xzzdj = Double.valueOf(TextUtil.isEmpty(activity.etGuidePrice.getText().toString()) ? "0" : activity.etGuidePrice.getText().toString().replace(",", ""));
        carzdj = Double.valueOf(TextUtil.isEmpty(activity.tvModelGuidePrice.getText().toString()) ? "0" : activity.tvModelGuidePrice.getText().toString().replace(",", ""));
      } catch (NumberFormatException e) {
        return;
      }
      // The shown value is the entered guide price minus the model guide price, for example 350000
      // - 300000 = 50000.0, and it can be negative.
      activity.tvMonthlyXz.setText(StringUtil.addComma(String.valueOf(xzzdj - carzdj)));
    }
  }
}
