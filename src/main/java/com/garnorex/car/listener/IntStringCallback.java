/*
 * Single-method callback receiving an int together with a String.
 */
package com.garnorex.car.listener;

public abstract interface IntStringCallback
{
  public abstract void onEntry(int paramInt, String paramString);
}
