/*
 * Passes debounced clicks to QySignFileUploadActivity.onViewClicked together with the clicked
 * view. Taps arriving before DebouncingOnClickListener re-enables itself on the main thread are
 * ignored.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QySignFileUploadViewClickListener2 extends DebouncingOnClickListener {
    final QySignFileUploadActivity_ViewBinding binding;

    final QySignFileUploadActivity activity;

    QySignFileUploadViewClickListener2(QySignFileUploadActivity_ViewBinding qySignFileUploadActivity_ViewBinding2, QySignFileUploadActivity qySignFileUploadActivity) {
        this.binding = qySignFileUploadActivity_ViewBinding2;
        this.activity = qySignFileUploadActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
