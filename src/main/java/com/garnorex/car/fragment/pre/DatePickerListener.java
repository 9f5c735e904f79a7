/*
 * Writes a picked date into whichever date field was tapped, chosen by fragment.clickedViewId. Any
 * other id is ignored.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class DatePickerListener implements DateTimeSelector.DateSelectListener {

    final ImproveInformationFragment fragment;

    DatePickerListener(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String time) {
        switch (fragment.clickedViewId) {

            case R.id.tv_ii_jb_zj_yxq:
                fragment.tvIiJbZjYxq.setText(time);
                // The picked text is shown unchanged. The stored value is reformatted from
                // yyyy-MM-dd to yyyy年MM月dd日 with " 02:00:00" appended.
                fragment.preApprovalCarInfo.setDzjyxqq(DateUtil.formatString(time, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
                break;


            // Same conversion for the tv_ii_jb_zj_yxz field, stored through setDzjyxqz.
            case R.id.tv_ii_jb_zj_yxz:
                fragment.tvIiJbZjYxz.setText(time);
                fragment.preApprovalCarInfo.setDzjyxqz(DateUtil.formatString(time, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
                break;


        }
    }
}
