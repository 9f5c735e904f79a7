/*
 * Routes clicks on a fourth bound QyIdentityCfCaActivity view to the shared onViewClicked handler
 * and passes the view along, with ButterKnife debouncing applied first.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QyIdentityCfCaClickAction4 extends DebouncingOnClickListener {
        final QyIdentityCfCaActivity_ViewBinding binding;
        final QyIdentityCfCaActivity activity;

        QyIdentityCfCaClickAction4(QyIdentityCfCaActivity_ViewBinding binding, QyIdentityCfCaActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
