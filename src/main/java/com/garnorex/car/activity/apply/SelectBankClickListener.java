/*
 * Butter Knife debounced click listener that ignores rapid repeat clicks and forwards each
 * accepted click's view to SelectBankActivity.onViewClicked, which branches on its id.
 */
package com.garnorex.car.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectBankClickListener extends DebouncingOnClickListener {
   final SelectBankActivity_ViewBinding binding;
   final SelectBankActivity activity;

   SelectBankClickListener(SelectBankActivity_ViewBinding binding, SelectBankActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
