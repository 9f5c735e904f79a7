package com.garnorex.car.listener;

/**
 * Callback reporting a new index.
 */
public abstract interface IntCallback
  extends ItemCallback
{
  public abstract void onIndexChanged(int paramInt);

  /**
   * Item clicks report the clicked index.
   */
  @Override
  public default void onItemClick(int paramInt)
  {
    onIndexChanged(paramInt);
  }
}
