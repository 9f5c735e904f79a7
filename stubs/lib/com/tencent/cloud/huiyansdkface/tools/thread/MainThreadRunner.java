// Stand-in for the face SDK's main-thread poster (MainThreadRunner), which ships only inside the SDK's AAR:
// queues a task on the main thread.
package com.tencent.cloud.huiyansdkface.tools.thread;

public class MainThreadRunner extends ThreadUtil {
}
