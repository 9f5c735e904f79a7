/*
 * Subclass that only forwards all seven constructor arguments to DateTimeSelector.
 */
package com.garnorex.car.wedgit.timeselector;

import android.content.Context;

import com.garnorex.car.wedgit.timeselector.listener.DateSelectListener;

/**
 * The bottom date picker under the name some screens use; it works as {@link DateTimeSelector}.
 */
public class CustomDatePicker extends DateTimeSelector {

    /**
     * showTime is passed through, so this name also gets hour and minute wheels when showDay is
     * set.
     */
    public CustomDatePicker(Context context, DateSelectListener listener, String startDate, String endDate,
                            String currentDate, boolean showDay, boolean showTime) {
        super(context, listener, startDate, endDate, currentDate, showDay, showTime);
    }
}
