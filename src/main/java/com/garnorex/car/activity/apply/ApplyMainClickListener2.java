/*
 * Butter Knife debounced click listener that ignores rapid repeat clicks and forwards each
 * accepted click to ApplyMainActivity.onViewClicked.
 */
package com.garnorex.car.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ApplyMainClickListener2 extends DebouncingOnClickListener {
   final ApplyMainActivity_ViewBinding binding;
   final ApplyMainActivity activity;

   ApplyMainClickListener2(ApplyMainActivity_ViewBinding binding, ApplyMainActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      // The tapped view is passed on unchanged so onViewClicked can branch on its id.
      activity.onViewClicked(view);
   }
}
