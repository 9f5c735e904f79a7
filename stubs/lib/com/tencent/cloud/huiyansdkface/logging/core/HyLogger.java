// Stand-in for the face SDK's logger (HyLogger, here under logging.core), which ships only inside the SDK's AAR:
// the same logger as tools.log.HyLogger.
package com.tencent.cloud.huiyansdkface.logging.core;

public class HyLogger extends com.tencent.cloud.huiyansdkface.tools.log.HyLogger {
}
