/*
 * Owns a MediaPlayer and releases it in stopPlay. The completion and error listeners in this
 * package report to AudioPlayerCallback first and then call stopPlay.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.media.MediaPlayer;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

/**
 * 音频播放
 *
 */

public final class AudioPlayer {
    public MediaPlayer mediaPlayer;

    /**
     * 停止播放
     */
    public final void stopPlay() {
        // A null player means there is nothing to release, so repeated calls do nothing.
        if (mediaPlayer == null) {
            return;
        }
        HyLogger.debug("WbAudioPlayer", "stopPlay");

        try {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Cleared only after stop and release both return; if either throws, the field stays
            // set.
            this.mediaPlayer = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface AudioPlayerCallback {
        void onStart();

        void onProgress(int percent);

        void onWarning(String type, String msg);//部分引导不影响操作的错误提示
        void onError(String type, String msg);

        void onComplete();
    }


}
