/*
 * Debounced click listener that the binding attaches to the legal-person send button; each
 * accepted click passes the tapped view to SignAgreementActivity.onViewClicked.
 */
package com.garnorex.car.activity.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignAgreementViewClickListener extends DebouncingOnClickListener {
   final SignAgreementActivity_ViewBinding binding;
   final SignAgreementActivity activity;

   SignAgreementViewClickListener(SignAgreementActivity_ViewBinding binding, SignAgreementActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   @Override
   public void doClick(View view) {
      activity.onViewClicked(view);
   }
}
