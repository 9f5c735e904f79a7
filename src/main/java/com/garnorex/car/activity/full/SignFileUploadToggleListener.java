/*
 * Click listener that reloads the signed files on QySignFileUploadActivity, always passing true to
 * loadSignedFiles.
 */
package com.garnorex.car.activity.full;

import android.view.View;

class SignFileUploadToggleListener implements View.OnClickListener {
        private final QySignFileUploadActivity activity;

        SignFileUploadToggleListener(QySignFileUploadActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.loadSignedFiles(true);
        }
    }
