/*
 * Click listener that switches the hosting ApplyMainActivity to step 4. The cast throws
 * ClassCastException if the fragment is hosted by any other activity.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import com.garnorex.car.activity.apply.ApplyMainActivity;

class OpenApplyStepListener implements View.OnClickListener {
    final CustomerInformationFragment fragment;

    OpenApplyStepListener(CustomerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((ApplyMainActivity) fragment.getActivity()).selectStep(4);
    }
}
