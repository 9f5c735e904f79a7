/*
 * On a click, reads the row's check box state at that moment and passes it to setItemSelected for
 * the option at the position captured when the row was bound.
 */
package com.garnorex.car.adapter;

import android.view.View;

class SalesQuestionnaireOptionCheckListener implements View.OnClickListener {
    final SalesQuestionnaireOptionAdapter adapter;
    final int position;
    final SalesQuestionnaireOptionAdapter.OptionViewHolder holder;

    SalesQuestionnaireOptionCheckListener(SalesQuestionnaireOptionAdapter adapter, int position, SalesQuestionnaireOptionAdapter.OptionViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        adapter.setItemSelected(position, holder.checkBox.isChecked());
    }
}
