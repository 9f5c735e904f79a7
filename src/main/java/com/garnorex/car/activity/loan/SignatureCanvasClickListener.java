/*
 * Forwards a click on a bound view to SignatureCanvasActivity.onViewClicked; the ButterKnife base
 * class filters rapid repeat clicks before doClick runs, so a burst of taps acts once.
 */
package com.garnorex.car.activity.loan;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignatureCanvasClickListener extends DebouncingOnClickListener {
    final SignatureCanvasActivity_ViewBinding binding;
    final SignatureCanvasActivity activity;

    SignatureCanvasClickListener(SignatureCanvasActivity_ViewBinding ebv, SignatureCanvasActivity sa) {
        binding = ebv;
        activity = sa;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
