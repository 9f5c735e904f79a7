/*
 * The single callback through which the date pickers report a confirmed, formatted result.
 */
package com.garnorex.car.wedgit.timeselector.listener;

/**
 * Receives the date confirmed in a date picker, formatted as the picker shows it
 * (for example "yyyy年MM月dd日").
 */
public interface DateSelectListener {

    void onDateSelected(String date);
}
