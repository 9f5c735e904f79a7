/*
 * Applies a date picked for the tv_yd_kdr field. The view shows the picker's own text, the detail
 * stores it in the converted format, and a trial calculation is then run. Picks made for any other
 * clicked view are ignored.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class EarlySettlementDateSelectListener implements DateTimeSelector.DateSelectListener {
    final EarlySettlementActivity activity;
    EarlySettlementDateSelectListener(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(String selectTime) {
        if (activity.clickedViewId == R.id.tv_yd_kdr) {
            // 用于判定日期是否变更
            String oldDate = activity.queryDetail.getDydhkr();
            // 转换日期格式
            String newDate = DateUtil.formatString(selectTime, "yyyy-MM-dd", "yyyy年MM月dd日");
            // The comparison uses the converted form, so only a real change marks the trial as not
            // done before the new one runs.
            if (!newDate.equals(oldDate)) {
                activity.tryCalculated = false;
            }
            activity.tvYdKdr.setText(selectTime);
            activity.queryDetail.setDydhkr(newDate);
            // Runs whether or not the date changed.
            activity.tryCalculate(true, true);
        }
    }
}
