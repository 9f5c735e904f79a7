// Stand-in for the face SDK's logger (HyLogger, here under log.impl), which ships only inside the SDK's AAR:
// the same logger as tools.log.HyLogger.
package com.tencent.cloud.huiyansdkface.log.impl;

public class HyLogger extends com.tencent.cloud.huiyansdkface.tools.log.HyLogger {
}
