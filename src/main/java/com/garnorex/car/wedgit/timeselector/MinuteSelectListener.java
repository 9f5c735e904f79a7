/*
 * Stores the picked minute in the owner's calendar. Unlike the other pickers, it calls no change
 * method on the owner.
 */
package com.garnorex.car.wedgit.timeselector;

import java.util.Calendar;

class MinuteSelectListener implements PickerView.OnSelectListener {

  final DateTimeSelector owner;

  MinuteSelectListener(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void onSelect(String minute) {
    owner.selectedCalendar.set(Calendar.MINUTE, Integer.parseInt(minute));
  }
}
