/*
 * Formats the owner's selected calendar and passes the text to its result handler, then closes the
 * dialog. With days shown, it uses a full date-time pattern if time is shown and a year-month-day
 * pattern otherwise. Without days, it uses a year-month pattern.
 */
package com.garnorex.car.wedgit.timeselector;

import android.view.View;

import com.garnorex.car.utils.DateUtil;

class ConfirmClickListener implements View.OnClickListener {

    final DateTimeSelector owner;

    ConfirmClickListener(DateTimeSelector owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.showDay) {
            owner.resultHandler.handle(DateUtil.format(owner.selectedCalendar.getTime(), owner.showTime ? "yyyy-MM-dd HH:mm:ss" : "yyyy\u5e74MM\u6708dd\u65e5"));
        } else {
            owner.resultHandler.handle(DateUtil.format(owner.selectedCalendar.getTime(), "yyyy\u5e74MM\u6708"));
        }
        owner.dialog.dismiss();
    }

}
