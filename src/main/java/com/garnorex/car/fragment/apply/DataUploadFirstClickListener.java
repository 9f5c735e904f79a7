/*
 * Forwards a click on a bound view to DataUploadFragment.onViewClicked, passing the view so that
 * the handler can tell which control fired; repeated taps are debounced by
 * DebouncingOnClickListener.
 */
package com.garnorex.car.fragment.apply;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DataUploadFirstClickListener extends DebouncingOnClickListener
{

    final DataUploadFragment_ViewBinding binding;
    final DataUploadFragment fragment;

    DataUploadFirstClickListener(DataUploadFragment_ViewBinding binding, DataUploadFragment fragment)
    {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view)
    {
        fragment.onViewClicked(view);
    }
}
