/*
 * Task that clears HomeActivity's static exitPressed flag and then shuts down the activity's
 * exitExecutor.
 */
package com.garnorex.car.activity;

class HomeShutdownTask implements Runnable {
    final HomeActivity activity;

    HomeShutdownTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.exitPressed = false;
        activity.exitExecutor.shutdown();
    }
}
