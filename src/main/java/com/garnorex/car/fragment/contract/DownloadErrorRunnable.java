/*
 * Posted to the UI thread when the download throws an IOException. It hides the loading indicator
 * and shows the download_failed string as an alert.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;

class DownloadErrorRunnable implements Runnable {
    final ContractFileDownloadTask task;

    DownloadErrorRunnable(ContractFileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.dismissLoading();
        task.fragment.showAlert(task.fragment.getString(R.string.download_failed));
    }
}
