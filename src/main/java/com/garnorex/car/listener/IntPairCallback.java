package com.garnorex.car.listener;

/**
 * Callback reporting a pair of ints.
 */
public abstract interface IntPairCallback
{
  public abstract void onRangeChanged(int paramInt1, int paramInt2);

  /**
   * An action on a row: the id of the view acted on and the row position.
   */
  public default void onAction(int paramInt1, int paramInt2)
  {
    onRangeChanged(paramInt1, paramInt2);
  }

  /**
   * A click on a row: the id of the view clicked and the row position.
   */
  public default void onItemClick(int paramInt1, int paramInt2)
  {
    onRangeChanged(paramInt1, paramInt2);
  }
}
