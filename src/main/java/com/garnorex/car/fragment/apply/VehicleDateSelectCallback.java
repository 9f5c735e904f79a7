/*
 * Shows the picked date as-is in tvCarJfRq. The value stored on carInfo is the same date passed
 * through DateUtil.formatString with the patterns yyyy-MM and yyyy年MM月.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class VehicleDateSelectCallback implements DateTimeSelector.DateSelectListener {
    final VehicleInformationFragment fragment;

    VehicleDateSelectCallback(VehicleInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String date) {
        fragment.tvCarJfRq.setText(date);
        fragment.carInfo.setAyjcljfrq(DateUtil.formatString(date, "yyyy-MM", "yyyy年MM月"));
    }
}
