/*
 * Forwards clicks on a bound view of QyIdentityCfCaActivity to its onViewClicked. ButterKnife's
 * debouncing drops further clicks until the reset it posts to the view has run.
 */
package com.garnorex.car.activity.full;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QyIdentityCfCaClickAction extends DebouncingOnClickListener {
        final QyIdentityCfCaActivity_ViewBinding binding;
        final QyIdentityCfCaActivity activity;

        QyIdentityCfCaClickAction(QyIdentityCfCaActivity_ViewBinding binding, QyIdentityCfCaActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View p0) {
            activity.onViewClicked(p0);
        }
    }
