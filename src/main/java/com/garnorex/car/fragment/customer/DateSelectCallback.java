/*
 * Writes a date picked in the main-borrower fragment into the field that was last clicked, setting
 * both its text view and customerInfo.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.TimeSelector;

class DateSelectCallback implements TimeSelector.DateSelectListener {
  final MainBorrowerInformationFragment fragment;

  DateSelectCallback(MainBorrowerInformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDateSelected(String text) {
    // clickedViewId must be set before the picker opens; any other id leaves everything unchanged.
    switch (fragment.clickedViewId) {
      case R.id.tv_kh_jb_zj_yxq:
        fragment.tvKhJbZjYxq.setText(text);
        if (2 == fragment.customType) {
          // The text is converted between the two patterns via DateUtil; only customType 2 appends
          // the fixed 02:00:00 time and uses the Dbr setters, other types use the Kh setters.
          fragment.customerInfo.setDbrTermStart(DateUtil.formatString(text, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
        } else {
          fragment.customerInfo.setKhTermStart(DateUtil.formatString(text, "yyyy-MM-dd", "yyyy年MM月dd日"));
        }
        break;
      case R.id.tv_kh_jb_zj_yxz:
        fragment.tvKhJbZjYxz.setText(text);
        if (2 == fragment.customType) {
          fragment.customerInfo.setDbrTermEnd(DateUtil.formatString(text, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
        } else {
          fragment.customerInfo.setKhTermEnd(DateUtil.formatString(text, "yyyy-MM-dd", "yyyy年MM月dd日"));
        }
        break;
    }
  }
}
