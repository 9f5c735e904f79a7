/*
 * Calls selectOnly on the option adapter with the row position captured at bind time, whichever
 * view in the row received the click.
 */
package com.garnorex.car.adapter;

import android.view.View;

class SalesQuestionnaireOptionClickListener implements View.OnClickListener {
    final SalesQuestionnaireOptionAdapter adapter;
    final int position;

    SalesQuestionnaireOptionClickListener(SalesQuestionnaireOptionAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.selectOnly(position);
    }
}
