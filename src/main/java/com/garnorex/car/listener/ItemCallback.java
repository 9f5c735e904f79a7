/*
 * Reports a click on an item, by its position, to whoever implements it.
 */
package com.garnorex.car.listener;

/**
 * Callback for a click on the item at a position.
 */
public interface ItemCallback {
    void onItemClick(int position);
}
