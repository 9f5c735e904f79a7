/*
 * Callback with one no-argument method, called on completion.
 */
package com.garnorex.car.listener;

public abstract interface VoidCallback
{
  public abstract void onComplete();
}
