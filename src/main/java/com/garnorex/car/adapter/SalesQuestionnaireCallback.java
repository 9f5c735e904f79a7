/*
 * Completion hook that, when onComplete fires, passes one row's option adapter back to the
 * questionnaire adapter through applyOptions. The row is identified by the position given at
 * construction.
 */
package com.garnorex.car.adapter;

import com.garnorex.car.listener.VoidCallback;

class SalesQuestionnaireCallback implements VoidCallback {
    final SalesQuestionnaireAdapter adapter;
    final int position;
    final SalesQuestionnaireOptionAdapter optionAdapter;

    SalesQuestionnaireCallback(SalesQuestionnaireAdapter adapter, int position, SalesQuestionnaireOptionAdapter optionAdapter) {
        this.adapter = adapter;
        this.position = position;
        this.optionAdapter = optionAdapter;
    }

    @Override
    public void onComplete() {
        adapter.applyOptions(position, optionAdapter);
    }
}
