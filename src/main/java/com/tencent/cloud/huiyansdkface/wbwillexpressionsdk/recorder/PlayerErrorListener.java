/*
 * On a MediaPlayer error, logs the what and extra codes, passes them to onError as "what,extra",
 * then releases the player through stopPlay.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.media.MediaPlayer;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {

    final AudioPlayer player;
    final AudioPlayer.AudioPlayerCallback callback;

    public PlayerErrorListener(AudioPlayer player, AudioPlayer.AudioPlayerCallback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        HyLogger.error("WbAudioPlayer", "audioInfoPlayer error:" + what + "," + extra);
        this.callback.onError("play error", what + "," + extra);
        this.player.stopPlay();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
