/*
 * Class with no fields, so an instance carries nothing beyond its type.
 */
package com.garnorex.car.event;

public class EmptyHolder
{
  public EmptyHolder() {}
}
