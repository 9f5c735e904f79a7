// Stand-in for the face SDK's thread helper (ThreadHelper, here under toolkit.thread), which ships only inside
// the SDK's AAR: the same helper as tools.thread.ThreadUtil.
package com.tencent.cloud.huiyansdkface.toolkit.thread;

public class ThreadHelper extends com.tencent.cloud.huiyansdkface.tools.thread.ThreadUtil {
}
