/*
 * Runnable wrapper that calls the owner's onDayChanged each time it is run.
 */
package com.garnorex.car.wedgit.timeselector;

class DaysRefreshTask implements Runnable {

  final DateTimeSelector owner;

  DaysRefreshTask(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.onDayChanged();
  }
}
