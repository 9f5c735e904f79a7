/*
 * Forwards taps on views bound in VehicleInformationFragment_ViewBinding to
 * VehicleInformationFragment.onViewClicked, passing the tapped view.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VehicleInformationClickThree extends DebouncingOnClickListener {
    final VehicleInformationFragment_ViewBinding binding;

    final VehicleInformationFragment fragment;

    VehicleInformationClickThree(VehicleInformationFragment_ViewBinding binding, VehicleInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
