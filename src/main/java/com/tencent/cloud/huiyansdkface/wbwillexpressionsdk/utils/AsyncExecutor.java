/*
 * Runs background work on one named worker thread. For Callable work, CallableTask returns the
 * result to the main thread through a ResultCallback.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.core.tools.NamedThreadFactory;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

public class AsyncExecutor {
    private static final String TAG = "com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.d.c";
    static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A fixed pool of one thread runs tasks one at a time, in submission order.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(1, new NamedThreadFactory("wbcfWillVideoRecord"));

    public interface ResultCallback<T> {
        void onResult(T t);
    }

    public static void logPoolStats() {
        ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) executor;
        int activeCount = threadPoolExecutor.getActiveCount();
        long taskCount = threadPoolExecutor.getTaskCount();
        long completedTaskCount = threadPoolExecutor.getCompletedTaskCount();
        // tasksTodo is submitted minus completed minus running; for example, 5 tasks with 2
        // completed and 1 active give 2.
        HyLogger.debug(TAG, "taskCount=" + taskCount + ",competed=" + completedTaskCount + ",active=" + activeCount + ",tasksTodo=" + ((taskCount - completedTaskCount) - ((long) activeCount)));
    }

    public static void execute(Runnable runnable) {
        // There is no shutdown check here, and the Future from submit is dropped, so an exception
        // in the runnable never reaches the caller.
        executor.submit(runnable);
    }

    public static <T> void execute(Callable<T> callable, ResultCallback<T> resultCallback) {
        // After shutdown the callable is dropped with a warning, and its callback never runs.
        if (executor.isShutdown()) {
            HyLogger.warn(TAG, "already shutDown!");
        } else {
            executor.submit(new CallableTask(callable, resultCallback));
        }
    }
}
