/*
 * Writes a picked date back to CorporateGuarantorFragment. The fragment's clickedViewId decides
 * whether the date fills the term-start or term-end field, both on screen and in customerInfo.
 */
package com.garnorex.car.fragment.customer;

import com.garnorex.car.R;

import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.listener.DateSelectListener;

class CorporateGuarantorDateSelectListener implements DateSelectListener {
    final CorporateGuarantorFragment fragment;

  CorporateGuarantorDateSelectListener(CorporateGuarantorFragment fragment) {
    this.fragment = fragment;
  }

    /**
     * The fragment must set clickedViewId before the picker opens, because it is read only here to
     * route the date. Any other id drops the date.
     */
    @Override
    public void onDateSelected(String date) {
        // case values are raw view ids
        switch (this.fragment.clickedViewId) {
            case R.id.tv_kh_jb_zjyxq:
                this.fragment.tvKhJbZjYxq.setText(date);
                // The view shows the picked string as is. customerInfo instead gets it reformatted
                // by DateUtil.formatString with the two patterns, plus a fixed time suffix.
                this.fragment.customerInfo.setDbrTermStart(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
                return;
            case R.id.tv_kh_jb_zjyxz:
                this.fragment.tvKhJbZjYxz.setText(date);
                this.fragment.customerInfo.setDbrTermEnd(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy年MM月dd日") + " 02:00:00");
                return;
            default:
                return;
        }
    }
}
