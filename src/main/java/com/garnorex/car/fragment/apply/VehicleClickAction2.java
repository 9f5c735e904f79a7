/*
 * Sends debounced clicks from a bound view to VehicleInformationFragment.onViewClicked, which
 * receives the clicked view. The Butter Knife base class filters out rapid repeat taps.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VehicleClickAction2 extends DebouncingOnClickListener {
    final VehicleInformationFragment_ViewBinding binding;
    final VehicleInformationFragment fragment;

    VehicleClickAction2(VehicleInformationFragment_ViewBinding binding, VehicleInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
