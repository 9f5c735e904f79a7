/*
 * Each run calls dismissLoading and then queryCompanyUser on QyCompleteActivity, always in that
 * order.
 */
package com.garnorex.car.activity.full;

class QyCompleteRefreshTask implements Runnable {
    final QyCompleteActivity activity;

    QyCompleteRefreshTask(QyCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.dismissLoading();
        this.activity.queryCompanyUser();
    }
}
