/*
 * Process-wide start-up: in the main process it stores the application context, opens the
 * preferences, configures the image loader, StrictMode, swipe-back and crash reporting. In every
 * process it then starts the X5 browser core, registers activity lifecycle callbacks, exits when
 * an emulator is detected and runs the debugger check. setSkipLockCheck is called by BaseActivity
 * before it opens external pickers.
 */
package com.garnorex.car.base;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.utils.DebuggerUtils;
import com.garnorex.car.utils.LogUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.util.List;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

public class BaseApplication extends Application {
    /**
     * Package-private state, reachable from classes in this package.
     */
    int activityCount = 0;
    long lastBackgroundTime = 0L;
    boolean firstLaunch = true;
    private static Context appContext;
    public static Context getAppContext() {
        // Null until onCreate runs in the main process; in other processes it stays null.
        return BaseApplication.appContext;
    }
    boolean skipLockCheck = false;

    private static String appKey = "YOUR_APP_KEY";

    public static String getAppKey() {
        return appKey;
    }

    public void setSkipLockCheck(boolean skip) {
        skipLockCheck = skip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Everything in this block runs only in the main process; the steps after it run in every
        // process.
        if (isMainProcess()) {
            appContext = getApplicationContext();
            LogUtil.setAllowAllLog(true);
            // Opened before the activity callbacks are registered, so AppPrefs is ready in the
            // main process when screens start.
            AppPrefs.init(this, "geniusafc_user_sharedPreferences");
            initImageLoader();
            //解除文件 Uri 暴露限制
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
            // 手势滑动返回
            BGASwipeBackHelper.init(this, null);
            // 初始化 Bugly
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
            strategy.setAppChannel("bsj");
            strategy.setAppVersion("1.9.4");
            strategy.setAppPackageName("com.garnorex.car");
            // The last argument, false, turns off the crash reporter's debug mode.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false, strategy);
        }
        //腾讯内核x5初始化
        initX5Browser();
        //注册生命周期回调
        registerLifecycle();
        // 运行环境检测不通过时退出
        if (com.lahm.library.EasyProtectorLib.checkIsRunningInEmulator(this)) {
            // Ends the whole process with status 1, after X5 and the lifecycle callbacks were
            // already set up.
            System.exit(1);
        }
        /**
         * 检测调试器
         */
        DebuggerUtils.checkDebuggableInNotDebugModel(this);
    }

    /**
     * 初始化网络图片加载框架
     */
    private void initImageLoader() {
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(this);
        // One eighth of the maximum heap; with a 256 MB heap that is 32 MB.
        config.memoryCache(new LruMemoryCache((int) Runtime.getRuntime().maxMemory() / 8));
        config.diskCache(new UnlimitedDiskCache(StorageUtils.getOwnCacheDirectory(this, "greatwall/images")));
        config.memoryCacheSize((int) Runtime.getRuntime().maxMemory() / 8);
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.diskCacheSize(50 * 1024 * 1024);
        config.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        config.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        config.threadPoolSize(3);
        // 5,000 ms connect and 30,000 ms read timeouts for image downloads.
        config.imageDownloader(new BaseImageDownloader(this, 5000, 30000));
        config.writeDebugLogs();
        ImageLoaderConfiguration imageLoaderConfiguration = config.build();
        ImageLoader.getInstance().init(imageLoaderConfiguration);
    }

    /**
     * 腾讯内核x5初始化
     */
    private void initX5Browser() {
        //非wifi情况下，主动下载x5内核
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setCoreMinVersion(45912);
        QbSdk.setTbsListener(new X5TbsListener(this));
        QbSdk.initX5Environment(this, new X5InitCallback(this));
    }

    /**
     * 判断是否为主进程
     *
     * @return 是否为主进程
     */
    private boolean isMainProcess() {
        // The name must equal the package name and the pid must match, so a secondary process of
        // the app returns false.
        List<ActivityManager.RunningAppProcessInfo> processInfoList = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
            LogUtil.i("my.pid -> " + myPid + ",mainProcessName -> " + mainProcessName);
            LogUtil.i("info.pid -> " + info.pid + ",info.processName -> " + info.processName);
            // Returns at the first match; when no entry matches, the result is false.
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 注册生命周期回调
     */
    private void registerLifecycle() {
        // Registration needs API 14 or higher; on older versions no callbacks are registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallback(this));
        }
    }
}
