/*
 * Stores a picked month, counted from 1, in the owner's calendar and then calls onMonthChanged.
 */
package com.garnorex.car.wedgit.timeselector;

import java.util.Calendar;

class MonthSelectListener implements PickerView.OnSelectListener {

  final DateTimeSelector owner;

  MonthSelectListener(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(String month) {
    owner.selectedCalendar.set(Calendar.DAY_OF_MONTH, 1); // 先设置1号，避免月份过大导致DAY也有变化
    // Calendar.MONTH counts from 0, so the picked "3" is stored as 2.
    owner.selectedCalendar.set(Calendar.MONTH, Integer.parseInt(month) - 1);
    owner.onMonthChanged();
  }
}
