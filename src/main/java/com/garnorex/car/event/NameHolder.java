/*
 * Mutable carrier for one String name set at construction.
 */
package com.garnorex.car.event;

public class NameHolder
{
  public String name;
  
  public NameHolder(String paramString)
  {
    this.name = paramString;
  }
}
