/*
 * Mutable carrier pairing an int index with a String label.
 */
package com.garnorex.car.event;

public class IndexLabelHolder
{
  public int index;
  public String label;
  
  public IndexLabelHolder(int paramInt, String paramString)
  {
    this.index = paramInt;
    this.label = paramString;
  }
}
