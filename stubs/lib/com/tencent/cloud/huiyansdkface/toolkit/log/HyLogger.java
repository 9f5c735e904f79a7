// Stand-in for the face SDK's logger (HyLogger, here under toolkit.log), which ships only inside the SDK's AAR:
// the same logger as tools.log.HyLogger.
package com.tencent.cloud.huiyansdkface.toolkit.log;

public class HyLogger extends com.tencent.cloud.huiyansdkface.tools.log.HyLogger {
}
