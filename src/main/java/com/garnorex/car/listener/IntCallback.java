package com.garnorex.car.listener;

/**
 * Callback reporting a new index.
 */
public abstract interface IntCallback
{
  public abstract void onIndexChanged(int paramInt);
}
