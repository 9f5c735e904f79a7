/*
 * Mutable carrier for one int value set at construction.
 */
package com.garnorex.car.event;

public class IntHolder
{
  public int value;
  
  public IntHolder(int paramInt)
  {
    this.value = paramInt;
  }
}
