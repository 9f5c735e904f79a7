/*
 * Counts started activities on BaseApplication and acts only on the transitions through zero. A
 * stop that brings the count to 0 stores lastBackgroundTime, and a start from 0 is a return to the
 * foreground. The counter and the flags live on the application and are shared with BaseActivity,
 * so this is the only place that changes activityCount.
 */
package com.garnorex.car.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.garnorex.car.applyinfo.AppPrefs;

/**
 * 前后台切换检测。activityCount 记录已启动的页面数，降到 0 时 App 进入后台并记下时间。
 * 回到前台时由 BaseActivity.onResume 做空闲超时检查；去外部选图/选文件前置了 skipLockCheck 的，
 * 这一次重新计时，不因在外部页面停留过久而退出登录。冷启动（firstLaunch）不处理。
 */
class ActivityLifecycleCallback implements Application.ActivityLifecycleCallbacks {
    private final BaseApplication application;

    ActivityLifecycleCallback(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment means the test sees the old count. Example: with count 0 the test sees 0,
        // the count becomes 1 and the method goes on; with count 1 it returns.
        if (application.activityCount++ > 0) {
            return;
        }
        // 回到前台
        if (application.firstLaunch) {
            application.firstLaunch = false;
            return;
        }
        // The flag is cleared at once, so it covers only one return. The refresh time is reset
        // only when the app is in the logged-in state.
        if (application.skipLockCheck) {
            application.skipLockCheck = false;
            if (AppPrefs.isLoginState()) {
                AppPrefs.setRefreshTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pre-decrement lowers the count first, so only the stop that takes it from 1 to 0 records
        // the time.
        if (--application.activityCount == 0) {
            // 进入后台
            application.lastBackgroundTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
