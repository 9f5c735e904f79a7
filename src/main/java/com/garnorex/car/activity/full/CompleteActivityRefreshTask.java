package com.garnorex.car.activity.full;

/**
 * Order matters: the loading indicator is dismissed first, then loadCustomerInfo runs, then the status
 * query.
 */
class CompleteActivityRefreshTask implements Runnable {
        private final CompleteActivity activity;

        CompleteActivityRefreshTask(CompleteActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.dismissLoading();
            activity.loadCustomerInfo();
            activity.querySignStatus();
        }
    }
