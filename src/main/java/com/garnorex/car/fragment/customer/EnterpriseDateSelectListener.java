/*
 * Writes a picked date into whichever field clickedViewId names on
 * EnterpriseMainBorrowerInfoFragment. The TextView shows the date as given, and customerInfo
 * stores it after DateUtil.formatString has run with the dash pattern and the 年月日 pattern. Any
 * other clickedViewId leaves both unchanged.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class EnterpriseDateSelectListener implements DateTimeSelector.DateSelectListener {
    final EnterpriseMainBorrowerInfoFragment fragment;

    EnterpriseDateSelectListener(EnterpriseMainBorrowerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSelected(String date) {
        switch (fragment.clickedViewId) {
            case R.id.tv_kh_qy_cl_rq:
                fragment.tvKhQyClRq.setText(date);
                fragment.customerInfo.setDcsrq(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                break;
            case R.id.tv_kh_qy_zs_dq_rq:
                fragment.tvKhQyZsDqRq.setText(date);
                fragment.customerInfo.setCertificateEnd(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日"));
                break;
        }
    }
}
