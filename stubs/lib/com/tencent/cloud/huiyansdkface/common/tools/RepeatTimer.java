// Stand-in for the face SDK's repeating timer (RepeatTimer), which ships only inside the SDK's AAR: runs
// each scheduled task on the timer's own thread after a delay and then every period.
package com.tencent.cloud.huiyansdkface.common.tools;

import java.util.Timer;

public class RepeatTimer extends Timer {
}
