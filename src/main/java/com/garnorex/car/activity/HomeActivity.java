/*
 * Home screen that shows two fragments in one FrameLayout and switches between them with the
 * bottom navigation view. init either reuses the fragment instances the FragmentManager restored
 * from saved state or creates new ones, then stores them in the fragments array and shows the tab
 * saved under "fragmentKey". onStart runs each time the screen becomes visible: it clears
 * application-level preferences and sends the user-info and version requests. init also posts the
 * dictionary request once. A single-thread scheduler supports the press-back-twice-to-exit
 * behaviour.
 */
package com.garnorex.car.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.garnorex.car.R;
import com.garnorex.car.base.BaseActivity;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.fragment.HomeFragment;
import com.garnorex.car.fragment.MineFragment;
import com.garnorex.car.http.RequestHelper;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.utils.ActivityManager;
import com.garnorex.car.utils.ApplyMainUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.HashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HomeActivity extends BaseActivity {
    /**
     * Static, so every HomeActivity instance shares it; HomeShutdownTask, which runs on
     * exitExecutor, is what sets it back.
     */
    static Boolean exitPressed = false;
    Fragment homeFragment;
    Fragment mineFragment;
    BottomNavigationView mBottomView;
    FrameLayout mMainLayout;
    /**
     * Holds the Bundle from onCreate so that init can restore the tab index and fragments from it.
     */
    private Bundle savedState;
    /**
     * Position 0 is the home tab and position 1 the mine tab; selectTab uses the tab index as the
     * array index.
     */
    private Fragment[] fragments = new Fragment[2];
    int currentIndex = 0;
    ScheduledExecutorService exitExecutor;
    private Runnable exitTask = new HomeShutdownTask(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The tab index is saved unconditionally, but a fragment is stored only if it is added,
        // because FragmentManager.putFragment refuses fragments that are not attached to it.
        outState.putInt("fragmentKey", currentIndex);
        if (homeFragment != null && homeFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "homeFragment", homeFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            getSupportFragmentManager().putFragment(outState, "myFragment", mineFragment);
        }
    }

    @Override
    protected Activity getContext() {
        return this;
    }

    @Override
    protected void init() {
        AppPrefs.setLoginOut(false);
        if (savedState != null) {
            currentIndex = savedState.getInt("fragmentKey");
        }
        // Reusing the restored instance keeps the FragmentManager from ending up with a second,
        // duplicate fragment stacked in fl_main after recreation.
        if (savedState != null && getSupportFragmentManager().getFragment(savedState, "homeFragment") != null) {
            homeFragment = getSupportFragmentManager().getFragment(savedState, "homeFragment");
        } else {
            homeFragment = new HomeFragment();
        }

        if (savedState != null && getSupportFragmentManager().getFragment(savedState, "myFragment") != null) {
            mineFragment = getSupportFragmentManager().getFragment(savedState, "myFragment");
        } else {
            mineFragment = new MineFragment();
        }
        fragments[0] = homeFragment;
        fragments[1] = mineFragment;
        mBottomView.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));
        // This must run after both array slots are filled, because showFragment dereferences the
        // chosen element.
        selectTab(currentIndex);
        // dispatchKeyEvent schedules on this executor, so a back press arriving before init
        // completes would find it null.
        exitExecutor = new ScheduledThreadPoolExecutor(1);
        loadDictionaries();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These resets run on every return to the home screen, which clears the state of any
        // application in progress.
        AppPrefs.setProhibit(true);
        AppPrefs.setSqbh("");
        AppPrefs.setSyType("");
        AppPrefs.setTaskId("");
        AppPrefs.setBorrowerInfo(false);
        ApplyMainUtils.getInstance().setNull();
        // Removes the last entry (index count - 1) from the ActivityManager stack.
        ActivityManager.getInstance().pop(ActivityManager.getInstance().getCount() - 1);
        loadUserRoles();
        checkAppVersion();
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        // A fragment that is already attached is only un-hidden; otherwise it is added to fl_main.
        // Either way, the other fragment was hidden first by hideFragments in the same
        // transaction.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_main, fragment);
        }
        // commitAllowingStateLoss lets a tab switch commit even after onSaveInstanceState; the
        // cost is that such a change may not survive recreation.
        transaction.commitAllowingStateLoss();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (homeFragment != null && homeFragment.isAdded()) {
            transaction.hide(homeFragment);
        }
        if (mineFragment != null && mineFragment.isAdded()) {
            transaction.hide(mineFragment);
        }
    }

    private void loadDictionaries() {
        BaseRequest request = new BaseRequest();
        // Sends the dictionary type codes as a JSON array; HomeCacheCallback handles the response.
        request.putJsonArray("dicList", JsonUtil.toJsonArr(new String[]{"1010007", "1010100", "1011004", "20230721", "20231121", "20230722", "20230720", "20230718", "20230717", "20230511", "20230726", "10000006", "1000005", "1000004", "1010043", "2022102503", "1010045", "20230922", "20230906", "20230905", "2022102501", "1010019", "20230802", "2023082101", "20230821", "20230731", "20230801", "20230822", "1010042", "20230823", "1000023", "20230830", "1010009", "1010026", "20230824", "512", "20230907", "1030047", "1030048", "20230920", "20230921", "2023101817", "20240124", "20230925", "240827"}));
        RequestHelper.postJsonWithLoading(getContext(), "appService/common/data/type/list2", request, false, new HomeCacheCallback(this));
    }

    private void loadUserRoles() {
        // The map stays empty, so the form post carries no fields of its own.
        HashMap<String, String> cellPhone = new HashMap<>(16);
        RequestHelper.postFormData(getContext(), "appService/getInfo", cellPhone, false, new UserRolesCallback(this));
    }

    private void checkAppVersion() {
        HashMap<String, String> cellPhone = new HashMap<>();
        RequestHelper.postFormData(getContext(), "appService/appLogin/appVersionInfo", cellPhone, false, new HomeVersionCallback(this));
    }

    /**
     * Puts both bottom-navigation items back to their default icons.
     */
    final void resetTabIcons() {
        mBottomView.getMenu().findItem(R.id.item_preson).setIcon(R.mipmap.icon_preson);
        mBottomView.getMenu().findItem(R.id.item_my).setIcon(R.mipmap.icon_my);
    }

    /**
     * index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException when the array
     * is indexed.
     */
    public void selectTab(int index) {
        currentIndex = index;
        showFragment(fragments[index]);
    }

    // Back must be pressed twice to leave; the scheduled task clears the first press.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // On the first back press, exitTask is scheduled to run after 2 seconds and then every 10
        // seconds. A back press while the flag is still set calls finish. Only the ACTION_DOWN
        // back event is consumed; every other event goes to the default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if(!exitPressed){
                exitPressed = true;
                showShortToast("再次点击退出程序");
                exitExecutor.scheduleAtFixedRate(exitTask, 2, 10, TimeUnit.SECONDS);
            }else {
                finish();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
