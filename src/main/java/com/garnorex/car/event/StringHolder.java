/*
 * Mutable carrier for one String text set at construction.
 */
package com.garnorex.car.event;

public class StringHolder
{
  public String text;
  
  public StringHolder(String paramString)
  {
    this.text = paramString;
  }
}
