/*
 * Single-method callback that delivers one String result.
 */
package com.garnorex.car.listener;

public abstract interface StringCallback
{
  public abstract void onResult(String paramString);
}
