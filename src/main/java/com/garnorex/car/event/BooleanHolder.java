/*
 * Mutable carrier for one boolean flag set at construction.
 */
package com.garnorex.car.event;

public class BooleanHolder
{
  public boolean flag;
  
  public BooleanHolder(boolean paramBoolean)
  {
    this.flag = paramBoolean;
  }
}
