/*
 * Runnable wrapper that calls the owner's onMonthChanged each time it is run.
 */
package com.garnorex.car.wedgit.timeselector;

class MonthsRefreshTask implements Runnable {

  final DateTimeSelector owner;

  MonthsRefreshTask(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.onMonthChanged();
  }
}
