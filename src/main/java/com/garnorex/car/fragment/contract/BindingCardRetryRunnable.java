/*
 * Posted to the UI thread when the download cannot delete an existing local file, so that the
 * fragment's saveOrShareFile runs.
 */
package com.garnorex.car.fragment.contract;

class BindingCardRetryRunnable implements Runnable {
    final ContractFileDownloadTask task;

    BindingCardRetryRunnable(ContractFileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.saveOrShareFile();
    }
}
