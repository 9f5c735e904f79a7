// Stand-in for the will module's answer recording listener (AudioEventListener), which ships only inside the
// SDK's AAR: the volume of each stretch of the answer, whether the user has gone quiet, and the end of the
// answer (1 time is up, 2 the user stopped speaking). The recorder's volume detector reports through it.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio;

import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VolumeDetector;

public interface AudioEventListener extends VolumeDetector.DetectListener {
    void onVolume(double volume);

    void onVolumeChanged(boolean isMute);

    void onVadFinished(int result);

    @Override
    default void onDetectResult(int result) {
        onVadFinished(result);
    }

    @Override
    default void onDetectState(boolean isMute) {
        onVolumeChanged(isMute);
    }
}
