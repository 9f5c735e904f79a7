/*
 * Click listener that restarts the sign-status query on CompleteActivity each time its view is
 * tapped, with no debouncing of its own.
 */
package com.garnorex.car.activity.full;

import android.view.View;

class CompleteActivitySubmitClickListener implements View.OnClickListener {
        private final CompleteActivity activity;

        CompleteActivitySubmitClickListener(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.querySignStatus();
        }
    }
