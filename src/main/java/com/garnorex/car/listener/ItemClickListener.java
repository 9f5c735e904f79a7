/*
 * Click callback receiving the clicked View and an int.
 */
package com.garnorex.car.listener;

import android.view.View;

public abstract interface ItemClickListener
{
  public abstract void onItemClick(View paramView, int paramInt);
}
