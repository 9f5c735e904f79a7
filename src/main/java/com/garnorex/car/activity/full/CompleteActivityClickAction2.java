/*
 * Passes debounced clicks from another bound CompleteActivity view to onViewClicked, which
 * receives the clicked view so it can tell the sources apart.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteActivityClickAction2 extends DebouncingOnClickListener {
        final CompleteActivity_ViewBinding binding;
        final CompleteActivity activity;

        CompleteActivityClickAction2(CompleteActivity_ViewBinding binding, CompleteActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
