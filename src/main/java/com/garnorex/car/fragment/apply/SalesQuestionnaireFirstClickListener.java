/*
 * ButterKnife's debouncing base class drops a click that arrives while an earlier one is still
 * being handled. doClick passes each accepted view to SalesQuestionnaireFragment.onViewClicked.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SalesQuestionnaireFirstClickListener extends DebouncingOnClickListener {
   final SalesQuestionnaireFragment_ViewBinding binding;
   final SalesQuestionnaireFragment fragment;

   SalesQuestionnaireFirstClickListener(SalesQuestionnaireFragment_ViewBinding binding, SalesQuestionnaireFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public void doClick(View view) {
      this.fragment.onViewClicked(view);
   }
}
