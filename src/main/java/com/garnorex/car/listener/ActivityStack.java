/*
 * Singleton that records activities on a static stack when pushed and removes them when popped.
 */
package com.garnorex.car.listener;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack
{
  /**
   * Created on the first push, so pop relies on push having run at least once.
   */
  private static Stack<Activity> activities;
  
  private ActivityStack()
  {
    
  }
  
  public static ActivityStack getInstance()
  {
    return InstanceHolder.instance;
  }
  
  public void push(Activity paramActivity)
  {
    if (activities == null) {
      activities = new Stack();
    }
    activities.add(paramActivity);
  }
  
  public void pop(Activity paramActivity)
  {
    if (paramActivity != null) {
      // Stack.remove drops only the first entry equal to the argument; a null argument is ignored.
      activities.remove(paramActivity);
    }
  }
  
  /**
   * Holder idiom: the JVM creates the instance on the first getInstance call, once and
   * thread-safely.
   */
  private static class InstanceHolder
  {
    private static final ActivityStack instance = new ActivityStack();
  }
}
