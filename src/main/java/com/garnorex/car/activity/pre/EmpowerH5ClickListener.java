/*
 * Butter Knife debounced listener: repeat clicks within the debounce window are dropped before
 * doClick runs. Each click that passes goes to EmpowerH5Activity.onViewClicked with the clicked
 * view.
 */
package com.garnorex.car.activity.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EmpowerH5ClickListener extends DebouncingOnClickListener {
    final EmpowerH5Activity_ViewBinding binding;
    final EmpowerH5Activity activity;

    EmpowerH5ClickListener(EmpowerH5Activity_ViewBinding binding, EmpowerH5Activity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.onViewClicked(p0);
    }
}
