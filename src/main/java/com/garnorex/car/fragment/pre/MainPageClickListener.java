/*
 * Dialog button handler used after a passed verification. It saves the fragment's applyNo through
 * AppPrefs.setSqbh, then switches the hosting PreMainActivity to step 1.
 */
package com.garnorex.car.fragment.pre;

import android.view.View;

import com.garnorex.car.activity.pre.PreMainActivity;
import com.garnorex.car.applyinfo.AppPrefs;

class MainPageClickListener implements View.OnClickListener {

    final AgreementVerifyCallback callback;

    MainPageClickListener(AgreementVerifyCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        AppPrefs.setSqbh(callback.fragment.applyNo);
        ((PreMainActivity) callback.fragment.getActivity()).switchStep(1);

    }
}
