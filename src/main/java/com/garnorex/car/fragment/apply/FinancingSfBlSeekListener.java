/*
 * Keeps etRzSfBl in step with a seek bar and checks the final value. Each progress change writes
 * the integer into the text field. Only when the user releases the bar does checkRatio run, with
 * firstRatioRange, the parsed text, 1 and true, so dragging does not trigger a check on every
 * step.
 */
package com.garnorex.car.fragment.apply;

import android.widget.SeekBar;

import com.garnorex.car.utils.string.StringUtil;

class FinancingSfBlSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FinancingInformationFragment fragment;

    FinancingSfBlSeekListener(FinancingInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.etRzSfBl.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        fragment.checkRatio(
                fragment.firstRatioRange,
                StringUtil.isDoubleReturnInt(fragment.etRzSfBl.getText().toString()),
                1,
                true
        );
    }
}
