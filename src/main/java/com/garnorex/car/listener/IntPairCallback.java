package com.garnorex.car.listener;

/**
 * Callback reporting a pair of ints.
 */
public abstract interface IntPairCallback
{
  public abstract void onRangeChanged(int paramInt1, int paramInt2);
}
