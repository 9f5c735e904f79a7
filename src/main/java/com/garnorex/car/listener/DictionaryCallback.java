/*
 * Single-method callback that receives a Dictionary.
 */
package com.garnorex.car.listener;

import com.garnorex.car.entity.Dictionary;

public abstract interface DictionaryCallback
{
  public abstract void onDictionaryLoaded(Dictionary paramDictionary);
}
