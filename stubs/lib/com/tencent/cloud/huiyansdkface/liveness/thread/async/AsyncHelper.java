// Stand-in for the face SDK's async helper (AsyncHelper), which ships only inside the SDK's AAR: runs a task on
// a worker thread and hands its result to the callback on the main thread.
package com.tencent.cloud.huiyansdkface.liveness.thread.async;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cloud.huiyansdkface.common.tools.NamedThreadFactory;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncHelper {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("wbcfAsync"));

    public interface Callback<T> {
        void onResult(T result);
    }

    public static <T> void execute(Callable<T> task, Callback<T> callback) {
        EXECUTOR.execute(() -> {
            T result;
            try {
                result = task.call();
            } catch (Exception e) {
                HyLogger.error("AsyncHelper", "task failed: " + e);
                return;
            }
            MAIN.post(() -> callback.onResult(result));
        });
    }
}
