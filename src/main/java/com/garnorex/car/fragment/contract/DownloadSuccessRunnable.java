/*
 * Posted to the UI thread once a download is written, so saveOrShareFile runs there on the
 * finished file.
 */
package com.garnorex.car.fragment.contract;

class DownloadSuccessRunnable implements Runnable {
    final ContractFileDownloadTask task;

    DownloadSuccessRunnable(ContractFileDownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.fragment.saveOrShareFile();
    }
}
