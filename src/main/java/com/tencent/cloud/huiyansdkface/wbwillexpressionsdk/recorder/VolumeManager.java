/*
 * Reads and sets device volume as a fraction of a stream's maximum, reports changes through a
 * broadcast receiver, and turns on the speakerphone when a headset is connected. streamType starts
 * as the media stream; turnOnSpeaker switches it to the voice-call stream, which the volume
 * methods then use.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;

public final class VolumeManager {

    public int streamType = AudioManager.STREAM_MUSIC; //手机多媒体音量，影响扬声器

    public Context context;
    public VolumeListener listener;//音量变化的监听回调
    public VolumeChangeReceiver receiver;//音量变化接收广播
    public AudioManager audioManager;//音量管理类
    public boolean speakerOn = false;
    public boolean registered;

    public VolumeManager(Context context) {
        this.context = context;
        // Taken from the application context; if the lookup gives null, getVolumePercent returns
        // 0.
        this.audioManager = (AudioManager) this.context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);//实例化AudioManager对象
    }

    /**
     * 获取手机当前音量大小
     *
     * @return 音量百分比, AudioManager为空时返回0
     */
    public final float getVolumePercent() {
        if (this.audioManager == null) {
            HyLogger.error("VolumeChangeObserver", "getCurrentMusicVolume:mAudioManager is null!");
            return 0;
        }
        // 15 and 0 are used if either AudioManager call throws.
        int max = 15;
        int cur = 0;
        try {
            max = audioManager.getStreamMaxVolume(streamType);
            cur = audioManager.getStreamVolume(streamType);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        HyLogger.debug("VolumeChangeObserver", "cur=" + cur + ",max=" + max);
        DecimalFormat format = new DecimalFormat(
                "0.0");
        // Rounded to one decimal by DecimalFormat's default half-even rounding and parsed back: 7
        // of 15 is 0.466..., formatted "0.5", returned as 0.5.
        float fPercent = Float.parseFloat(format.format((float) cur / max));
        HyLogger.debug("VolumeChangeObserver", "percent=" + fPercent);
        return fPercent;
    }

    /**
     * 设置手机音量大小
     *
     * @param fPercent 音量百分比 0-1
     * @return 音量是否设置成功
     */
    public final boolean setVolumePercent(float fPercent) {
        HyLogger.info("VolumeChangeObserver", "set Volume percent:" + String.valueOf(fPercent));
        int max;

        try {
            max = audioManager.getStreamMaxVolume(streamType);
        } catch (Exception ex) {
            max = 15;
            ex.printStackTrace();
        }
        // The cast truncates: 0.5 of max 15 is 7.5, set as 7.
        int vol = (int) (max * fPercent);

        HyLogger.info("VolumeChangeObserver", "max=" + max + ",set Volume=" + vol);
        try {
            // Flag 0 asks for no on-screen volume indicator. Any exception, including one from a
            // null AudioManager, gives false.
            audioManager.setStreamVolume(streamType, vol, 0);
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * 音量广播接收
     */
    public static final class VolumeChangeReceiver extends BroadcastReceiver {
        private int streamType = AudioManager.STREAM_MUSIC;

        /**
         * Held weakly so the receiver does not keep the manager reachable; once the manager is
         * collected, broadcasts are ignored.
         */
        private WeakReference<VolumeManager> volumeRef;

        public VolumeChangeReceiver(VolumeManager manager, int streamType) {
            volumeRef = new WeakReference<VolumeManager>(manager);
            // Fixed at construction; a later change to the manager's streamType does not change
            // which broadcasts pass.
            this.streamType = streamType;
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            // A missing stream extra gives -1, which matches no stream.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);

                if (streamType == this.streamType) {//只处理对应音频流的音量变化
                    VolumeManager volumeManager = volumeRef.get();
                    if (volumeManager != null && volumeManager.listener != null) {
                        // The value is read again from the manager's current stream rather than
                        // from the broadcast; negative values are not passed on.
                        float percent = volumeManager.getVolumePercent();
                        if (percent >= 0) {
                            volumeManager.listener.onVolumeChanged(percent);
                        }
                    }
                }
            }
        }
    }

    /**
     * 音量变化的监听
     */
    public interface VolumeListener {
        /**
         * 当音量发生变化的时候对应的回调方法
         *
         * @param fPercent 音量百分比 0-1
         */
        void onVolumeChanged(float fPercent);
    }


    /**
     * 检测到耳机（有线、USB或蓝牙）时打开扬声器
     */
    public final boolean turnOnSpeaker() {
        HyLogger.debug("VolumeChangeObserver", "setSpeakerOn");

        boolean needChange = false;
        // API 23 and later list the output devices; older versions use the headset and Bluetooth
        // queries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //6.0使用新api AudioDeviceInfo
            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
            for (AudioDeviceInfo device : devices) {
                int deviceType = device.getType();
                if (deviceType == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || deviceType == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || deviceType == AudioDeviceInfo.TYPE_USB_HEADSET
                        || deviceType == AudioDeviceInfo.TYPE_USB_DEVICE
                        || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || deviceType == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                    needChange = true;
                    break;
                }
            }
        } else {
            if (audioManager.isWiredHeadsetOn() || audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()) {
                needChange = true;
            }

        }

        // With a headset present, this unmutes the microphone, turns the speakerphone on, enters
        // communication mode and tracks the voice-call stream. This is the only case that returns
        // true.
        if (needChange) {
            HyLogger.debug("VolumeChangeObserver", "earPhone is on,turn on speaker.");
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(true);//开启扬声器播放
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            streamType = AudioManager.STREAM_VOICE_CALL;
            return true;
        } else {
            HyLogger.debug("VolumeChangeObserver", "speaker is on,no need more setting.");
            // Without a headset, only streamType goes back to media; routing and mode are left
            // unchanged.
            streamType = AudioManager.STREAM_MUSIC;
            return false;
        }
    }
}
