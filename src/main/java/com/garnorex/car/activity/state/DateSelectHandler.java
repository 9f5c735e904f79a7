package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

/**
 * Puts the date picked in the picker ("yyyy年MM月dd日") into the field that opened it, told by
 * clickedViewId, and stores it in the model as "yyyy-MM-dd".
 */
class DateSelectHandler implements DateTimeSelector.DateSelectListener {
    final MortgageFilingActivity activity;

    DateSelectHandler(MortgageFilingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String date) {
        switch (activity.clickedViewId) {
            // 抵押日期
            case R.id.tv_dy_rq:
                activity.tvDyRq.setText(date);
                activity.carDjInfo.setMortgageDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                break;
            // 车辆首次登记日期
            case R.id.tv_sc_dj_rq:
                activity.tvScDjRq.setText(date);
                activity.carDjInfo.setCarRegisterDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                break;
            // 寄出日期
            case R.id.tv_jc_rq:
                activity.tvJcRq.setText(date);
                activity.expressInfo.setExpressDate(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                break;
            default:
                break;
        }
    }
}
