/*
 * Receives a date picked in the selector and writes it into the fragment's start or end date
 * field, whichever was clicked last, after changing its format.
 */
package com.garnorex.car.fragment.state;

import android.widget.TextView;

import com.garnorex.car.R;
import com.garnorex.car.utils.DateUtil;
import com.garnorex.car.wedgit.timeselector.DateTimeSelector;

class DateSelectListener implements DateTimeSelector.DateSelectListener {
    final StateApplyFragment fragment;

    DateSelectListener(StateApplyFragment stateApplyFragment) {
        this.fragment = stateApplyFragment;
    }

    @Override
    public void onDateSelected(String date) {
        TextView textView;
        int clickedId = this.fragment.lastClickedId;
        // Any other last-clicked view leaves both fields unchanged.
        if (clickedId != R.id.tv_end_date) {
            if (clickedId != R.id.tv_start_date) {
                return;
            }
            textView = this.fragment.tvStartDate;
        } else {
            textView = this.fragment.tvEndDate;
        }
        // The incoming date must match yyyy-MM-dd and is rewritten into the second pattern, which
        // keeps the year, month and day in that order.
        textView.setText(DateUtil.formatString(date, "yyyy-MM-dd", "yyyy\u5e74MM\u6708dd\u65e5"));
    }
}
