/*
 * Shows a tip on the presenter's tip view and counts in clickCounts how many times each tip text
 * has been shown.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

class TextUpdateTask implements Runnable {
    final LightVerifyPresenter presenter;

    final String tip;

    TextUpdateTask(LightVerifyPresenter presenter, String tip) {
        this.presenter = presenter;
        this.tip = tip;
    }

    @Override
    public void run() {
        this.presenter.tipTextView.setText(this.tip);
        // A tip's first showing stores 1 and each repeat adds 1, so three showings of the same
        // text give 3.
        if (this.presenter.clickCounts.containsKey(this.tip)) {
            this.presenter.clickCounts.put(this.tip, Integer.valueOf(((Integer) this.presenter.clickCounts.get(this.tip)).intValue() + 1));
        } else {
            this.presenter.clickCounts.put(this.tip, Integer.valueOf(1));
        }
    }
}
