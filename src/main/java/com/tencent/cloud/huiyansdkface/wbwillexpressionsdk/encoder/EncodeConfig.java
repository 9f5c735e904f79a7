/*
 * Mutable encoding defaults; videoBitRate is computed once from the default 640×480, giving
 * 645,120, and does not follow later size changes.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

public class EncodeConfig {
    public int width = 640;
    public int height = 480;
    public int rotation;
    public int videoBitRate = ((int) (((float) (this.width * this.height)) * 2.1f));
    public int frameRate = 25;
    public int iFrameInterval = 1;
    public int audioBitRate = 16000;
    public int sampleRate = 16000;
    public int channelCount = 1;
}
