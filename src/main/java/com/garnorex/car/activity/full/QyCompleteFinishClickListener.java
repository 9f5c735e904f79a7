/*
 * Click listener built from an AttachCateQueryCallback; a tap closes that callback's activity,
 * reached through the callback's activity field.
 */
package com.garnorex.car.activity.full;

import android.view.View;

class QyCompleteFinishClickListener implements View.OnClickListener {
    final AttachCateQueryCallback owner;

    QyCompleteFinishClickListener(AttachCateQueryCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        this.owner.activity.finish();
    }
}
