/*
 * Carrier pairing an int code with two flags; the constructor takes code, enabled, then checked.
 */
package com.garnorex.car.event;

public class CodeFlagsHolder
{
  public boolean checked;
  public int code;
  public boolean enabled;
  
  public CodeFlagsHolder(int paramInt, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.code = paramInt;
    this.enabled = paramBoolean1;
    this.checked = paramBoolean2;
  }
}
