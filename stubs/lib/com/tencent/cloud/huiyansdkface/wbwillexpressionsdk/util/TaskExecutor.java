// Stand-in for the will module's recorder executor (TaskExecutor), which ships only inside the SDK's AAR: the
// recorder's stop and cancel tasks run on the will video thread (AsyncExecutor), after the frames queued there
// before them. That thread serves every recording, so shutdown only reports what is still on it.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.util;

import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.AsyncExecutor;

public class TaskExecutor {

    public static void execute(Runnable task) {
        AsyncExecutor.execute(task);
    }

    public static void shutdown() {
        AsyncExecutor.logPoolStats();
    }
}
