/*
 * Runnable wrapper that calls the owner's onHourChanged each time it is run.
 */
package com.garnorex.car.wedgit.timeselector;

class TimeRefreshTask implements Runnable {

  final DateTimeSelector owner;

  TimeRefreshTask(DateTimeSelector owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.onHourChanged();
  }
}
