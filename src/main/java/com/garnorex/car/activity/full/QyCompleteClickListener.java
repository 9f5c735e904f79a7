/*
 * Plain click listener, without debouncing, that makes QyCompleteActivity query the credit sign
 * status again on every tap.
 */
package com.garnorex.car.activity.full;

import android.view.View;

class QyCompleteClickListener implements View.OnClickListener {
    final QyCompleteActivity activity;

    QyCompleteClickListener(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.queryCreditSignStatus();
    }
}
