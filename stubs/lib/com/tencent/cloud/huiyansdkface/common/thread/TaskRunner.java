// Stand-in for the face SDK's task poster (TaskRunner), which ships only inside the SDK's AAR: the liveness
// detector's results go from its worker thread to the main thread through it.
package com.tencent.cloud.huiyansdkface.common.thread;

public class TaskRunner extends com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil {
}
