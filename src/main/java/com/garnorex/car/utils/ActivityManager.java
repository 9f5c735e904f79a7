/*
 * Holds one app-wide list of activities in the order they were added, with no locking. pop
 * finishes activities from the front of the list, and remove drops a single entry.
 */
package com.garnorex.car.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * App-wide list of open screens, oldest first. BaseActivity adds each screen on create and removes
 * it when it finishes; the home and login screens close the screens opened before them.
 */
public class ActivityManager {
    private static final ActivityManager instance = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    /**
     * Removing an activity that is not in the list does nothing, so a screen may be removed twice.
     */
    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public int getCount() {
        return activities.size();
    }

    /**
     * Finishes and removes the oldest count screens. pop(getCount() - 1) closes every screen below
     * the newest one.
     */
    public void pop(int count) {
        // Stops early when the list runs out, so pop(5) with 3 screens finishes 3. A count of zero
        // or less finishes none.
        for (int i = 0; i < count && !activities.isEmpty(); i++) {
            Activity activity = activities.remove(0);
            // An activity that is already finishing is still removed from the list but is not
            // finished a second time.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
