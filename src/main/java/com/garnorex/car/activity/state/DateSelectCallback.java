/*
 * Takes a date from the picker and writes it into whichever field was tapped, chosen by the
 * activity's clickedViewId: the text view shows the picked value and the matching model field
 * stores it reformatted; an id not listed changes nothing.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class DateSelectCallback implements DateTimeSelector.DateSelectListener {
  final MortgageFilingActivity activity;

  DateSelectCallback(MortgageFilingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDateSelected(String date) {
    switch (activity.clickedViewId) {
      case R.id.tv_dy_rq://抵押日期
        activity.tvDyRq.setText(date);
        // The picker's value in yyyy-MM-dd form is stored in the yyyy年MM月dd日 form, while the view
        // keeps the picker's form.
        activity.carDjInfo.setMortgageDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
        break;
      case R.id.tv_jc_rq: // tvJcRq
        activity.tvJcRq.setText(date);
        activity.expressInfo.setExpressDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
        break;
      case R.id.tv_sc_dj_rq://首次登记时间:车辆登记日期
        activity.tvScDjRq.setText(date);
        activity.carDjInfo.setCarRegisterDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
        break;
    }
  }

}
