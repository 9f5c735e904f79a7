package com.garnorex.car.fragment.pre;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click on tvSendCode; debounced, then passed to the fragment's single onViewClicked, which
 * sends the SMS verification code.
 */
class SendCodeClickListener extends DebouncingOnClickListener {
    final ImproveInformationFragment_ViewBinding binding;
    final ImproveInformationFragment fragment;

    SendCodeClickListener(ImproveInformationFragment_ViewBinding binding, ImproveInformationFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
