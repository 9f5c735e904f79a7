/*
 * Wraps the raw PCM bytes gathered in stream into a WAV byte array and returns it as Base64. The
 * caller must assign stream first; toBase64 reads it without resetting it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder;

import android.util.Base64;

import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

import java.io.ByteArrayOutputStream;

public final class WavEncoder {
    public ByteArrayOutputStream stream;
    private boolean writeHeader = true;
    private EncodeConfig config;

    public WavEncoder(EncodeConfig encodeConfig) {
        this.writeHeader = true;
        this.config = encodeConfig;
    }

    /**
     * Returns an empty string when stream is null or header building throws.
     */
    public final String toBase64() {
        ByteArrayOutputStream byteArrayOutputStream = this.stream;
        if (byteArrayOutputStream == null) {
            HyLogger.error("PcmAudioDataCallback", "fos already finished!");
            return "";
        }
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        int length = byteArray.length;
        // The header is always 44 bytes, so a total of 44 means no PCM was written.
        int totalLength = length + 44;
        byte[] wavBytes = new byte[totalLength];
        if (this.writeHeader) {
            try {
                // Uses fixed factors of 16 bits and one channel, ignoring config.channelCount, so
                // 16,000 Hz gives 32,000 bytes per second.
                int byteRate = this.config.sampleRate * 16 * 1 / 8;
                long riffSize = totalLength;
                long dataSize = length;
                long sampleRate = this.config.sampleRate;
                long headerByteRate = byteRate;
                // 44-byte RIFF/WAVE header: mono, 16-bit PCM
                System.arraycopy(new byte[]{82, 73, 70, 70, (byte) ((int) (riffSize & 255)), (byte) ((int) ((riffSize >> 8) & 255)), (byte) ((int) ((riffSize >> 16) & 255)), (byte) ((int) ((riffSize >> 24) & 255)), 87, 65, 86, 69, 102, 109, 116, 32, 16, 0, 0, 0, 1, 0, 1, 0, (byte) ((int) (sampleRate & 255)), (byte) ((int) ((sampleRate >> 8) & 255)), (byte) ((int) ((sampleRate >> 16) & 255)), (byte) ((int) ((sampleRate >> 24) & 255)), (byte) ((int) (headerByteRate & 255)), (byte) ((int) ((headerByteRate >> 8) & 255)), (byte) ((int) ((headerByteRate >> 16) & 255)), (byte) ((int) ((headerByteRate >> 24) & 255)), 2, 0, (byte) 16, 0, 100, 97, 116, 97, (byte) ((int) (dataSize & 255)), (byte) ((int) ((dataSize >> 8) & 255)), (byte) ((int) ((dataSize >> 16) & 255)), (byte) ((int) ((dataSize >> 24) & 255))}, 0, wavBytes, 0, 44);
                // The PCM follows right after the header. The size fields above are little-endian:
                // 32,000 PCM bytes give a total of 32,044, written as 44, 125, 0, 0.
                System.arraycopy(byteArray, 0, wavBytes, 44, byteArray.length);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        // stream is left as it is, so a later call returns the same data plus anything written
        // since.
        return Base64.encodeToString(wavBytes, 2);
    }
}
