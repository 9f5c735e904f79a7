/*
 * Parses the picked day string and stores it as the calendar's day of month, then calls the
 * owner's onDayChanged. Text that is not a number makes parseInt throw.
 */
package com.garnorex.car.wedgit.timeselector;

import java.util.Calendar;

class DaySelectListener implements PickerView.OnSelectListener {

  final DateTimeSelector owner;

  DaySelectListener(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(String day) {
    owner.selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(day));
    owner.onDayChanged();
  }
}
