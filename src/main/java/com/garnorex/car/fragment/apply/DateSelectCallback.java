/*
 * Receives a date string picked in the date-time selector and sends it to one of five vehicle date
 * fields, chosen by the id of the view the fragment recorded as clicked. In the matching case it
 * shows the string unchanged on that TextView. It also stores a copy, passed through
 * DateUtil.formatString with the patterns yyyy-MM-dd and yyyy年MM月dd日, through the matching carInfo
 * setter.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class DateSelectCallback implements DateTimeSelector.DateSelectListener {
    final VehicleInformationFragment fragment;

    DateSelectCallback(VehicleInformationFragment vehicleInformationFragment) {
        this.fragment = vehicleInformationFragment;
    }

    @Override // com.garnorex.car.wedgit.timeselector.DateTimeSelector.DateSelectListener
    public void onDateSelected(String str) {
        // The fragment must set clickedId before the selector returns. Any id not listed here
        // leaves both the view and carInfo unchanged.
        switch (this.fragment.clickedId) {
            case R.id.tv_two_car_cc_rq:
                // The view shows the raw selected text, while carInfo receives the reformatted
                // value.
                this.fragment.tvTwoCarCcRq.setText(str);
                this.fragment.carInfo.setDccrq(DateUtil.formatString(str, "yyyy-MM-dd", "yyyy年MM月dd日"));
                return;
            case R.id.tv_two_car_cd_rq:
                this.fragment.tvTwoCarCdRq.setText(str);
                this.fragment.carInfo.setDcdrq(DateUtil.formatString(str, "yyyy-MM-dd", "yyyy年MM月dd日"));
                return;
            case R.id.tv_two_car_gh_rq:
                this.fragment.tvTwoCarGhRq.setText(str);
                this.fragment.carInfo.setGhwcrq(DateUtil.formatString(str, "yyyy-MM-dd", "yyyy年MM月dd日"));
                return;
            case R.id.tv_two_car_jq_rq:
                this.fragment.tvTwoCarJqRq.setText(str);
                this.fragment.carInfo.setJqxsxr(DateUtil.formatString(str, "yyyy-MM-dd", "yyyy年MM月dd日"));
                return;
            case R.id.tv_two_car_kp_rq:
                this.fragment.tvTwoCarKpRq.setText(str);
                this.fragment.carInfo.setClkprq(DateUtil.formatString(str, "yyyy-MM-dd", "yyyy年MM月dd日"));
                return;
            default:
                return;
        }
    }
}
