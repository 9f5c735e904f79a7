/*
 * On playback completion, calls onComplete while the MediaPlayer is still held, then stopPlay
 * stops, releases and clears it.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.media.MediaPlayer;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {

    final AudioPlayer player;
    final AudioPlayer.AudioPlayerCallback callback;

    public PlayerCompletionListener(AudioPlayer player, AudioPlayer.AudioPlayerCallback callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        HyLogger.debug("WbAudioPlayer", "audioInfoPlayer play end!");
        this.callback.onComplete();
        player.stopPlay();
    }
}
