package com.garnorex.car.wedgit.timeselector;

/**
 * Holder of the listener type some screens use for the date picker; the picker itself is
 * {@link DateTimeSelector}.
 */
public class TimeSelector {

    /**
     * Same callback as {@link com.garnorex.car.wedgit.timeselector.listener.DateSelectListener}.
     */
    public interface DateSelectListener extends com.garnorex.car.wedgit.timeselector.listener.DateSelectListener {
    }
}
