/*
 * Keeps etRzWkBl in step with a seek bar and checks the final value. Each progress change writes
 * the integer into the text field. Only when the user releases the bar does checkRatio run, with
 * lastRatioRange, the parsed text, 2 and true, so dragging does not trigger a check on every step.
 */
package com.garnorex.car.fragment.apply;

import android.widget.SeekBar;

import com.garnorex.car.utils.string.StringUtil;

class FinancingWkBlSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FinancingInformationFragment fragment;

    FinancingWkBlSeekListener(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.etRzWkBl.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.checkRatio(
                fragment.lastRatioRange,
                StringUtil.isDoubleReturnInt(fragment.etRzWkBl.getText().toString()),
                2,
                true
        );
    }
}
