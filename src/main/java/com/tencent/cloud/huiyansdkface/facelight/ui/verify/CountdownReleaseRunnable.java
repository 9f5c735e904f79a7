/*
 * Background task queued by FinishCountdownTimer that releases the shared DetectSession. It reads
 * no state from the timer it is given.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.detect.DetectSession;

class CountdownReleaseRunnable implements Runnable
{
    final FinishCountdownTimer owner;
    
    CountdownReleaseRunnable(FinishCountdownTimer finish_countdown_timer)
    {
        owner = finish_countdown_timer;
    }

    @Override
    public void run()
    {
        DetectSession.release();
    }
}
