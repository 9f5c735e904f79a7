/*
 * Passes debounced clicks from another bound QyIdentityCfCaActivity view to onViewClicked, which
 * receives the clicked view so it can tell the sources apart.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QyIdentityCfCaClickAction2 extends DebouncingOnClickListener {
        final QyIdentityCfCaActivity_ViewBinding binding;
        final QyIdentityCfCaActivity activity;

        QyIdentityCfCaClickAction2(QyIdentityCfCaActivity_ViewBinding binding, QyIdentityCfCaActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
