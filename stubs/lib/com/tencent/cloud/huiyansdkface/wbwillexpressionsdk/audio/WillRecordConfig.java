// Stand-in for the will module's recording settings (WillRecordConfig), which ships only inside the SDK's AAR:
// the encoder settings (EncodeConfig) plus the preview size, the frame buffer, the image quality and the
// microphone settings of the answer recording.
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.EncodeConfig;

public class WillRecordConfig extends EncodeConfig {
    public int previewWidth = 640;
    public int previewHeight = 480;
    public int frameBufferSize;
    public int imageQuality;
    /** The microphone (MediaRecorder.AudioSource); a headset switches it. */
    public int audioSource = MediaRecorder.AudioSource.MIC;
    public int channelConfig = AudioFormat.CHANNEL_IN_MONO;
}
