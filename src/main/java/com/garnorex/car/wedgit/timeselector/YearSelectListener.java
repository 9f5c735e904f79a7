/*
 * Parses the picked string as the year, stores it in the owner's calendar and then calls
 * onYearChanged.
 */
package com.garnorex.car.wedgit.timeselector;

import java.util.Calendar;

class YearSelectListener implements PickerView.OnSelectListener {

  final DateTimeSelector owner;

  YearSelectListener(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(String year) {
    owner.selectedCalendar.set(Calendar.YEAR, Integer.parseInt(year));
    owner.onYearChanged();
  }
}
