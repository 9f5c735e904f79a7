/*
 * Mutable carrier for one int count set at construction.
 */
package com.garnorex.car.event;

public class CountHolder
{
  public int count;
  
  public CountHolder(int paramInt)
  {
    this.count = paramInt;
  }
}
