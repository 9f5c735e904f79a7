// Stand-in for the face SDK's background executor (BackgroundExecutor), which ships only inside the SDK's AAR:
// one background thread for the tasks that must not block the main thread (releasing the detector).
package com.tencent.cloud.huiyansdkface.liveness.task.executor;

import com.tencent.cloud.huiyansdkface.common.tools.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundExecutor {
    private static final ExecutorService EXECUTOR =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("wbcfBackground"));

    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
