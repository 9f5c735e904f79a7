/*
 * Handles bottom navigation taps in HomeActivity. resetTabIcons is called first. A known item then
 * sets activity.currentIndex, gets its red icon and has its tab shown. Last, the status bar color
 * is set to black.
 */
package com.garnorex.car.activity;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnorex.car.R;
import support.ui.statusbar.StatusBarUtils;

class HomeNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    final HomeActivity activity;

    HomeNavigationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        activity.resetTabIcons();

        int menuId;
        switch (menuItem.getItemId()) {
            case R.id.in_home_navigation:
                activity.currentIndex = 0;
                menuId = R.drawable.ic_table_red;
                break;
            case R.id.in_home_navigation1:
                activity.currentIndex = 1;
                menuId = R.drawable.ic_me_red;
                break;
            // For an unknown item id, resetTabIcons has already run, but index, icon and tab are
            // left unchanged.
            default:
                // Returning true tells BottomNavigationView to show the tapped item as selected.
                return true;
        }

        menuItem.setIcon(menuId);

        // currentIndex is set in the switch above, so selectTab gets 0 for the home item and 1 for
        // the other.
        activity.selectTab(activity.currentIndex);
        // 修改状态栏颜色
        StatusBarUtils.setColor(activity.getContext(), activity.getResources().getColor(R.color.black));
        return true;
    }
}
