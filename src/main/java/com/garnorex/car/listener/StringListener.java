/*
 * Single-method listener that receives one String message.
 */
package com.garnorex.car.listener;

public abstract interface StringListener
{
  public abstract void onMessage(String paramString);
}
