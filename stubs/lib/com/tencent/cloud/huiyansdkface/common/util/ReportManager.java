// Stand-in for the face SDK's event reporter (ReportManager, here under common.util), which ships only inside the
// SDK's AAR: the same reporter as core.util.ReportManager.
package com.tencent.cloud.huiyansdkface.common.util;

public class ReportManager extends com.tencent.cloud.huiyansdkface.core.util.ReportManager {
}
