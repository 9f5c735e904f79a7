// Stand-in for the face SDK's logger (Logger), which ships only inside the SDK's AAR: the same logger as
// tools.log.HyLogger.
package com.tencent.cloud.huiyansdkface.logging.core;

public class Logger extends com.tencent.cloud.huiyansdkface.tools.log.HyLogger {
}
