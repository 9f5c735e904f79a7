package com.garnorex.car.activity.state;

import android.widget.RadioGroup;

import com.garnorex.car.R;

/**
 * Only the "yes" option (rb_early_yes) allows a reduction source; any other choice clears it. Every change
 * invalidates the trial calculation.
 */
class EarlySettlementRadioListener implements RadioGroup.OnCheckedChangeListener {
    final EarlySettlementActivity activity;
    EarlySettlementRadioListener(EarlySettlementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_early_yes) {
            activity.tvJmLy.setEnabled(true);
        } else {
            activity.tvJmLy.setEnabled(false);
            activity.tvJmLy.setText("");
            // Keeps the model in step with the cleared text.
            activity.queryDetail.setAtqhkmcfybz("");

        }
        // Forces a new trial calculation before submit.
        activity.tryCalculated = false;
    }
}
