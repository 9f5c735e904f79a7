/*
 * Stores the picked hour in HOUR_OF_DAY, so values 0 to 23 are expected, then calls the owner's
 * onHourChanged. Text that is not a number makes parseInt throw.
 */
package com.garnorex.car.wedgit.timeselector;

import java.util.Calendar;

class HourSelectListener implements PickerView.OnSelectListener {

  final DateTimeSelector owner;

  HourSelectListener(DateTimeSelector owner) {
    this.owner = owner;
  }


  @Override
  public void onSelect(String hour) {
    owner.selectedCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(hour));
    owner.onHourChanged();
  }
}
