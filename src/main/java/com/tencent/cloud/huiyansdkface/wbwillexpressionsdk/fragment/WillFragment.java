/*
 * Runs a willingness check shown inside a parent FaceView. It counts down, then either plays a
 * Base64 question audio or, when willType is "3", scrolls the text for the user to read. It then
 * records the spoken answer, plus video when needRecord is set, and routes the audio to ASR or
 * straight to an answer upload, or runs a nod step. The static helpers take the fragment and are
 * called by the timer, handler and listener objects built with it, and they share its
 * package-private fields. onCreate must read WillParam before onCreateView starts the timers, and
 * onStop cancels every timer and restores speaker and volume state. Screenshots of the window are
 * merged with a scaled camera preview clipped to a circle, and the result is kept as Base64 in
 * circlePicData.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Fragment;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.common.tools.CdnCache;
import com.tencent.cloud.huiyansdkface.common.tools.NamedThreadFactory;
import com.tencent.cloud.huiyansdkface.common.tools.PreviewImageUtils;
import com.tencent.cloud.huiyansdkface.common.tools.RepeatTimer;
import com.tencent.cloud.huiyansdkface.common.tools.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceView;
import com.tencent.cloud.huiyansdkface.facelight.provider.NodCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.StepCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.VideoCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.toolkit.log.HyLogger;
import com.tencent.cloud.huiyansdkface.toolkit.thread.ThreadHelper;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.R;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrRequester;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.AudioEventListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.WillAudioRecorder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.audio.WillRecordConfig;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.WavEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.AudioPlayer;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.PlayerCompletionListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.PlayerErrorListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.StartRecordCallback;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VideoEncodeTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VideoAudioRecorder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VolumeDetector;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VolumeManager;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.ui.widget.WaveView;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.AsyncExecutor;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.ImageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WillFragment extends Fragment implements VolumeManager.VolumeListener, AudioEventListener {
    /**
     * Set to true in captureView just before a capture task is queued on bitmapExecutor.
     */
    public boolean screenshotting;
    public WillParam willParam;
    NodCallback nodCallback;
    public StepCallback stepCallback;
    public VideoCallback videoCallback;
    public WillCallback callback;
    int previewWidth;
    int previewHeight;
    private float circleScale;
    int maxRetryCount;
    Context appContext;
    /**
     * Character offset at which each laid-out line of expressTextView starts, filled by
     * calTextAutoMoveParams and read by updateMoveCount.
     */
    int[] lineStarts;
    /**
     * Pixel height per laid-out line, added up by scrollToNextLine to get the next scrollY target.
     */
    int[] lineHeights;
    int scrollY;
    /**
     * Result of VolumeManager.turnOnSpeaker in onCreate. It picks stream type 0 for the question
     * audio, audio source 5 for recording, and makes onStop switch the speakerphone off again.
     */
    boolean hasHeadset;
    /**
     * Becomes true only in startTextScroll. Until then onVolumeChanged(float) never cancels for
     * low volume.
     */
    boolean checkingVolume;
    int screenWidth;
    int screenHeight;
    int scrollHeight;
    int totalTime;
    /**
     * Derived in onCreate as willText length times numRatio, truncated, so 40 characters with
     * numRatio 0.5 gives 20.
     */
    int numToScreenshot;
    /**
     * Character offset of the line the next scroll brings into view, kept in step with lineIndex
     * by updateMoveCount.
     */
    int nextMoveValue;
    private int asrSampleRate;
    /**
     * Lines still hidden below the visible area. scrollToNextLine decrements it per scroll and
     * stops once it reaches 0.
     */
    int autoMoveCount;
    private int asrParam;
    int asrIndex;
    String circlePicData;
    private long recordSilienceTime;
    /**
     * Guard for mergeBitmaps: once set, later calls return without composing again.
     */
    private boolean composing;
    /**
     * Latches true on the first unmuted volume event, after which mute events no longer show the
     * speak-louder tip.
     */
    private boolean hasVoiceDetected;
    private double volumeRef;
    private float volumeThreshold;
    float volumeBaseline;
    float curVolume;
    /**
     * Marks that curVolume holds the pre-playback volume, so onStop knows to restore it.
     */
    private boolean volumeSaved;
    long willTimeout;
    private float numRatio;
    String willText;
    String willAudio;
    private boolean needRecord;
    /**
     * Defaults to true and is replaced by the WillParam setting in onCreate when a parameter
     * object exists.
     */
    boolean screenshotEnabled = true;
    String willType;
    private boolean skipVolumeCheck;
    private String willKey;
    WbWillUiTips uiTips = new WbWillUiTips();
    private CdnCache ctdTask;
    RelativeLayout countDownLayout;
    TextView countDownText;
    RelativeLayout audioLayout;
    ImageView playingAni;
    WaveView detectWaveView;
    int pendingCount = 0;
    ValueAnimator dropAnimator;
    FaceView faceView;
    TextView expressTextView;
    LinearLayout textAniContainer;
    AudioPlayer audioInfoPlayer = new AudioPlayer();
    VolumeManager audioVolumeHelper;
    private WillAsrRequester audioAsrTask;
    private WillRecordConfig willConfig = new WillRecordConfig();
    public VideoAudioRecorder videoRecorder = new VideoAudioRecorder();
    private float faceBitmapStartX;
    private float faceBitmapStartY;
    Bitmap faceBitmap;
    Bitmap backgroundBitmap;
    private float faceTop;
    private float uiScaleFactor;
    int scrollCount;
    int highlightEnd = 0;
    int lineIndex = 0;
    int countDownIndex;
    int curMoveIndex;
    /**
     * Single worker thread, so screenshot captures run one at a time in submission order.
     */
    public ExecutorService bitmapExecutor = Executors.newFixedThreadPool(1, new NamedThreadFactory("wbcfWillBmp"));
    Handler fragmentHandler;
    /**
     * Scheduled by countDownTimer in onCreateView every second after a half-second delay.
     */
    private TimerTask countDownTask;
    RepeatTimer countDownTimer;
    /**
     * Scheduled by autoMoveTimer in startTextScroll at the per-character period.
     */
    private TimerTask autoMoveTask;
    RepeatTimer autoMoveTimer;
    Handler scrollHandler;
    ProgressBar answerProgressBar;
    ProgressBar asrProgressBar;
    int nodMode;
    /**
     * Number of times a first-nod timeout may restart the nod before onNodTimeout reports failure.
     */
    int nodRetry;
    int nodCurCount;
    CdnCache muteCdtTask;
    CdnCache answerCdtTask;
    CdnCache willUploadTask;
    /**
     * Answer window in milliseconds. It sets the answer countdown, the mute timer and the
     * recording timeout.
     */
    long answerTimeout;
    float readSpeed;
    int readExtraTime;

    /**
     * The handlers and timer tasks are built here, so they already exist when onCreateView
     * schedules countDownTask and when later steps post to the scroll handler.
     */
    public WillFragment() {
        this.fragmentHandler = new UiHandler(this);
        this.countDownTask = new CountdownTask(this);
        this.autoMoveTask = new TimeoutTask(this);
        this.scrollHandler = new WillScrollHandler(this);
    }

    /**
     * Handles expiry of the answer countdown according to nodMode. Mode 0 retries until nodRetry
     * is used up, mode 1 retries while asrIndex is below maxRetryCount, and mode 2 cancels the
     * upload timer and finishes recording. Failures in modes 0 and 1 go to callback.onError with
     * code 41107, and any other mode value does nothing.
     */
    static void onNodTimeout(WillFragment fragment) {
        HyLogger.debug("FaceWillFragment",
                "nodModeWork:" + fragment.nodMode + ",cur=" + fragment.nodCurCount + ",nodRetry=" + fragment.nodRetry);
        int nodMode = fragment.nodMode;
        WillCallback failCallback;
        String reason;
        // mode 0: first nod, mode 1: nod confirm, mode 2: waiting for upload
        if (nodMode == 0) {
            // With nodRetry 2, the first two timeouts restart the nod and the third one falls
            // through to the failure report.
            if (fragment.nodCurCount < fragment.nodRetry) {
                HyLogger.debug("FaceWillFragment", "first nod timeout,try again");
                fragment.nodCurCount++;
                // The old countdown must be cancelled and cleared first, because
                // startAnswerCountdown only creates a timer while answerCdtTask is null.
                CdnCache answerCdt = fragment.answerCdtTask;
                if (answerCdt != null) {
                    answerCdt.cancel();
                    fragment.answerCdtTask = null;
                }
                fragment.answerProgressBar.setProgress(0);
                fragment.startAnswerCountdown(fragment.answerTimeout);
                WillCallback retryCallback = fragment.callback;
                if (retryCallback != null) {
                    retryCallback.restartNod(false);
                    return;
                }
                return;
            }
            HyLogger.debug("FaceWillFragment", "no more first nod,quit!");
            failCallback = fragment.callback;
            if (failCallback == null) {
                return;
            }
            reason = "意愿点头：未完成指定动作";
        } else {
            // Values other than 1 and 2 end here with no action, and mode 2 ends after finishing
            // the recording.
            if (nodMode != 1) {
                if (nodMode == 2) {
                    CdnCache uploadTask = fragment.willUploadTask;
                    if (uploadTask != null) {
                        uploadTask.cancel();
                        fragment.willUploadTask = null;
                    }
                    fragment.finishRecord();
                }
                return;
            }
            // A nod-confirm timeout restarts the nod, with restartNod(true) instead of the
            // first-nod false, while ASR attempts remain. With maxRetryCount 3, asrIndex values 0
            // to 2 restart and 3 fails.
            if (fragment.asrIndex < fragment.maxRetryCount) {
                HyLogger.debug("FaceWillFragment", "nod confirm timeout,restart again");
                WillCallback retryCallback = fragment.callback;
                if (retryCallback != null) {
                    retryCallback.restartNod(true);
                    return;
                }
                return;
            }
            HyLogger.debug("FaceWillFragment", "nod confirm timeout,quit!");
            failCallback = fragment.callback;
            if (failCallback == null) {
                return;
            }
            reason = "意愿点头确认：未完成指定动作";
        }
        failCallback.onError(WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41107", "未完成指定动作",
                reason));
    }

    /**
     * Switches the text area into playback mode. For willType "3" it shows the wave view, and
     * otherwise it starts the play animation. It then animates the container's bottom margin from
     * 0 to its current value, with listeners built from the fragment.
     */
    static void startPlayAudioAndShowAni(WillFragment fragment) {
        HyLogger.info("FaceWillFragment", "startPlayAudioAndShowAni");
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) fragment.expressTextView.getLayoutParams();
        // Clears the text view's own bottom margin before the container animation starts, so only
        // the container margin moves.
        textParams.bottomMargin = 0;
        fragment.expressTextView.setLayoutParams(textParams);
        if ("3".equals(fragment.willType)) {
            fragment.playingAni.setVisibility(View.GONE);
            fragment.detectWaveView.setVisibility(View.VISIBLE);
            fragment.detectWaveView.startWave();
        } else {
            fragment.faceView.setTip(fragment.uiTips.kyc_will_listen_and_confirm);
            fragment.playingAni.setImageResource(R.drawable.wbcf_will_play_ani);
            ((Animatable) fragment.playingAni.getDrawable()).start();
        }
        // The animation needs measured views. If the fragment is detached, only the indicator
        // changes above have been applied.
        if (!fragment.isAdded()) {
            HyLogger.warn("FaceWillFragment", "createDropAni willFragemnt not added()!");
            return;
        }
        HyLogger.debug("FaceWillFragment", "createDropAni");
        // Pins the text view to its current pixel height so it keeps its size while the container
        // margin is animated.
        int height = fragment.expressTextView.getHeight();
        HyLogger.debug("FaceWillFragment", "height:".concat(String.valueOf(height)));
        ViewGroup.LayoutParams heightParams = fragment.expressTextView.getLayoutParams();
        heightParams.height = height;
        fragment.expressTextView.setLayoutParams(heightParams);
        int bottomMargin = ((RelativeLayout.LayoutParams) fragment.textAniContainer.getLayoutParams()).bottomMargin;
        HyLogger.debug("FaceWillFragment", "marginBottom=".concat(String.valueOf(bottomMargin)));
        fragment.dropAnimator = ValueAnimator.ofInt(0, bottomMargin);
        fragment.dropAnimator.addUpdateListener(new BottomMarginAnimationListener(fragment, bottomMargin));
        fragment.dropAnimator.addListener(new DropAnimatorListener(fragment));
        fragment.dropAnimator.start();
    }

    /**
     * For willType "3" the user reads the text: video and answer recording start, and the text
     * scrolls. Otherwise it saves and, if needed, raises the playback volume, then plays the
     * Base64 question audio through a fresh MediaPlayer and starts video recording. Every playback
     * failure path still calls startRecordVideo.
     */
    static void startPlayAudioInfo(WillFragment fragment) {
        if ("3".equals(fragment.willType)) {
            ReportManager.getInstance().reportEvent(fragment.appContext, "willpage_read_enter", null, null);
            StepCallback stepCallback = fragment.stepCallback;
            if (stepCallback != null) {
                stepCallback.onStep(3, null);
            }
            fragment.startRecordVideo();
            // Read time is the character count divided by readSpeed in characters per second, plus
            // readExtraTime. For example, 30 characters at 5.0 per second with 2000 extra gives
            // 30/5*1000+2000 = 8000 ms.
            long readTimeout = (long) (fragment.willText.length() / fragment.readSpeed * 1000.0F
                    + fragment.readExtraTime);
            HyLogger.debug("FaceWillFragment", "read timeout =".concat(String.valueOf(readTimeout)));
            // startRecordVideo has run just above, which sets the recorder config that
            // startRecordAnswer reads when it creates the audio recorder.
            fragment.startRecordAnswer(readTimeout, false);
            fragment.startTextScroll();
            return;
        }
        HyLogger.info("FaceWillFragment", "startPlayAudioInfo");
        // The current volume is saved before any change, and volumeSaved makes onStop restore it.
        // Volume is raised only when below volumeBaseline: at 0.3 with baseline 0.5 it becomes
        // 0.5, and at 0.7 it stays.
        fragment.curVolume = fragment.audioVolumeHelper.getVolumePercent();
        fragment.volumeSaved = true;
        HyLogger.debug("FaceWillFragment", "curVolume =" + fragment.curVolume);
        float curVolume = fragment.curVolume;
        float volumeBaseline = fragment.volumeBaseline;
        if (curVolume < volumeBaseline) {
            fragment.audioVolumeHelper.setVolumePercent(volumeBaseline);
        } else {
            HyLogger.info("FaceWillFragment", "current volume is satisfied,no need change.");
        }
        // -1 leaves the player on its default stream. 0 is used only when a headset was reported,
        // and setAudioStreamType runs only for values of 0 or more.
        int streamType = -1;
        if (fragment.hasHeadset) {
            streamType = 0;
        }
        AudioPlayer player = fragment.audioInfoPlayer;
        String audio = fragment.willAudio;
        AudioPlayer.AudioPlayerCallback playCallback = new AudioPlayListener(fragment);
        // A player left from an earlier call is stopped if playing and released, so only one
        // MediaPlayer is held at a time.
        if (player.mediaPlayer != null) {
            HyLogger.warn("WbAudioPlayer", "audioInfoPlayer already exist!");
            boolean playing = player.mediaPlayer.isPlaying();
            try {
                if (playing) {
                    HyLogger.warn("WbAudioPlayer", "audioInfoPlayer is already playing");
                    player.mediaPlayer.stop();
                }
                player.mediaPlayer.release();
                player.mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HyLogger.debug("WbAudioPlayer", "init audioInfoPlayer:".concat(String.valueOf(streamType)));
        player.mediaPlayer = new MediaPlayer();
        player.mediaPlayer.setOnErrorListener(new PlayerErrorListener(player, playCallback));
        player.mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(player, playCallback));
        if (streamType >= 0) {
            player.mediaPlayer.setAudioStreamType(streamType);
        }
        player.mediaPlayer.setLooping(false);
        try {
            // The Base64 audio is decoded to bytes and written to a temporary .wav file, and the
            // player is given that file's descriptor as its data source.
            byte[] audioBytes = Base64.decode(audio, Base64.NO_WRAP);
            File file = File.createTempFile("question", ".wav");
            file.deleteOnExit();
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write(audioBytes);
            outputStream.close();
            FileInputStream inputStream = new FileInputStream(file);
            player.mediaPlayer.setDataSource(inputStream.getFD());
        } catch (Exception e) {
            e.printStackTrace();
            HyLogger.error("WbAudioPlayer", "audioInfoPlayer source error:" + e.getMessage());
            playCallback.onWarning("setDataSource error", e.toString());
            fragment.startRecordVideo();
            return;
        }
        try {
            player.mediaPlayer.prepare();
        } catch (Exception e) {
            e.printStackTrace();
            playCallback.onWarning("prepare error", e.toString());
            fragment.startRecordVideo();
            return;
        }
        // The duration is reported to the callback after prepare and before start, so the listener
        // knows the clip length before playback begins.
        playCallback.onProgress(player.mediaPlayer.getDuration());
        try {
            player.mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            playCallback.onError("start play error", e.toString());
            fragment.startRecordVideo();
            return;
        }
        playCallback.onStart();
        fragment.startRecordVideo();
    }

    /**
     * Runs once question playback is done. It reports step 0, replaces the play animation with the
     * wave view, and starts recording with volume checking on. The mute timer is created only if
     * none exists, and it runs for answerTimeout with ticks at half that interval.
     */
    static void startDetectAnswerAndUpload(WillFragment fragment) {
        HyLogger.info("FaceWillFragment", "startDetectAnswerAndUpload");
        StepCallback stepCallback = fragment.stepCallback;
        if (stepCallback != null) {
            stepCallback.onStep(0, null);
        }
        fragment.faceView.setTip(fragment.uiTips.kyc_will_answer_question);
        ((Animatable) fragment.playingAni.getDrawable()).stop();
        fragment.playingAni.setVisibility(View.GONE);
        fragment.detectWaveView.setVisibility(View.VISIBLE);
        fragment.detectWaveView.startWave();
        if (fragment.muteCdtTask == null) {
            long answerTimeout = fragment.answerTimeout;
            CdnCache muteCdt = new MuteTimeoutTimer(fragment, answerTimeout, answerTimeout / 2L);
            muteCdt.start();
            fragment.muteCdtTask = muteCdt;
        }
        // checkVolume true lets the volume detector treat silence as a reason to end. The read
        // path passes false.
        fragment.startRecordAnswer(fragment.answerTimeout, true);
    }

    /**
     * Starts the will-upload timer for willTimeout with half-interval ticks. An existing timer is
     * left running, so repeated calls do not stack timers.
     */
    static void startWillUpload(WillFragment fragment) {
        HyLogger.info("FaceWillFragment", "startWillUpload");
        if (fragment.willUploadTask == null) {
            long willTimeout = fragment.willTimeout;
            CdnCache uploadTask = new CountdownTimer(fragment, willTimeout, willTimeout / 2L);
            uploadTask.start();
            fragment.willUploadTask = uploadTask;
        }
    }

    /**
     * Builds a new NodCallback on each call and hands it to the step callback as step 2. It swaps
     * the animation to the nod drawable and starts the answer progress bar and countdown.
     */
    static void startWillNod(WillFragment fragment) {
        HyLogger.info("FaceWillFragment", "startWillNod");
        fragment.nodCallback = new ActDetectListener(fragment);
        StepCallback stepCallback = fragment.stepCallback;
        if (stepCallback != null) {
            stepCallback.onStep(2, fragment.nodCallback);
        }
        fragment.faceView.setTip(fragment.uiTips.kyc_will_answer_nod);
        ((Animatable) fragment.playingAni.getDrawable()).stop();
        fragment.playingAni.setImageResource(R.drawable.wbcf_will_nod_ani);
        ((Animatable) fragment.playingAni.getDrawable()).start();
        fragment.startAnswerProgress(fragment.answerTimeout);
    }

    /**
     * Entry point for the helper objects to queue a background capture of the given view.
     */
    static void bitmapScreenshot(WillFragment fragment, View view) {
        fragment.captureView(view);
    }

    /**
     * Sends an answer with a null text argument, for steps that produce no recorded audio.
     */
    static void sendAnswerWithoutAudio(WillFragment fragment, String type, String index) {
        fragment.sendAnswer(type, index, null);
    }

    /**
     * Converts the raw preview frame to JPEG with the current rotation tag, decodes it, and
     * stretches it to the screen size before compositing. X and Y are scaled separately, so a
     * 480x640 frame on a 1080x1920 screen scales by 2.25 and 3.0. If decoding yields null, the
     * previous faceBitmap is kept and mergeBitmaps still runs.
     */
    static void getPreviewPic(WillFragment fragment, byte[] previewData) {
        HyLogger.debug("FaceWillFragment", "getPreviewPic");
        byte[] jpegData = PreviewImageUtils.convertToJpeg(PreviewImageUtils.getRotateTag(), previewData,
                fragment.previewWidth, fragment.previewHeight, false);
        Bitmap preview = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
        if (preview != null) {
            int width = preview.getWidth();
            int height = preview.getHeight();
            float scaleX = (float) fragment.screenWidth / width;
            float scaleY = (float) fragment.screenHeight / height;
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            fragment.faceBitmap = Bitmap.createBitmap(preview, 0, 0, width, height, matrix, true);
        }
        fragment.mergeBitmaps();
    }

    /**
     * Captures the whole window when screenshots are enabled and the fragment is attached. On API
     * 26 and above, PixelCopy fills an ARGB_8888 bitmap of the decor view's size and the listener
     * receives the result asynchronously. Below 26 the decor view is drawn on bitmapExecutor
     * through captureView.
     */
    static void screenshotView(WillFragment fragment) {
        if (fragment.screenshotEnabled) {
            if (fragment.isAdded() && fragment.getActivity() != null) {
                HyLogger.debug("FaceWillFragment", "screenshotView");
                View decorView = fragment.getActivity().getWindow().getDecorView();
                if (Build.VERSION.SDK_INT >= 26) {
                    HyLogger.debug("FaceWillFragment", "use pixelCopy");
                    if (decorView == null) {
                        HyLogger.warn("FaceWillFragment", "pixelCopyScreenshot view is null!");
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= 26) {
                        Bitmap bitmap = Bitmap.createBitmap(decorView.getWidth(), decorView.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        HyLogger.debug("FaceWillFragment",
                                "bitmap size:" + decorView.getWidth() + "," + decorView.getHeight());
                        try {
                            // PixelCopy calls back on the Handler created here, which is bound to
                            // the calling thread's Looper.
                            PixelCopy.request(fragment.getActivity().getWindow(), bitmap,
                                    new PixelCopyListener(fragment, bitmap, decorView), new Handler());
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            HyLogger.error("FaceWillFragment", "PixelCopy FAILED!" + e.toString());
                            return;
                        }
                    }
                    return;
                }
                HyLogger.debug("FaceWillFragment", "use self screenshot");
                fragment.captureView(decorView);
                return;
            }
            HyLogger.warn("FaceWillFragment", "screenshotView willFragemnt not added() or is null!");
            return;
        }
        HyLogger.warn("FaceWillFragment", "no need screenshot!");
    }

    /**
     * Works out how many lines of expressTextView fit in its current height, and stores each
     * line's start offset and pixel height for auto-scrolling. A partly visible line counts as
     * shown when the height left for it is greater than descent - ascent - descent/2 of a 16dp
     * paint. When lines remain hidden, autoMoveCount and lineIndex are set so scrolling starts at
     * the first hidden line.
     */
    static void calTextAutoMoveParams(WillFragment fragment) {
        int lineCount = fragment.expressTextView.getLineCount();
        int height = fragment.expressTextView.getHeight();
        Paint paint = new Paint();
        paint.setTextSize(ImageUtils.dp2px(fragment.getActivity(), 16.0F));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        HyLogger.debug("FaceWillFragment",
                "calTextAutoMoveParams font metrics:" + fontMetrics.top + "," + fontMetrics.bottom + ","
                + fontMetrics.ascent + "," + fontMetrics.descent + "," + fontMetrics.leading + ",height1:"
                + (fontMetrics.top - fontMetrics.bottom) + ",height2:" + (fontMetrics.descent - fontMetrics.ascent));
        Layout layout = fragment.expressTextView.getLayout();
        Rect rect = new Rect();
        fragment.lineStarts = new int[layout.getLineCount()];
        fragment.lineHeights = new int[layout.getLineCount()];
        int completeShowLine = 0;
        int usedHeight = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            int lineStart = layout.getLineStart(line);
            int lineEnd = layout.getLineEnd(line);
            fragment.lineStarts[line] = lineStart;
            layout.getLineBounds(line, rect);
            fragment.lineHeights[line] = rect.height();
            // the last line takes the height of the line before it
            if (line == layout.getLineCount() - 1) {
                int prevLine = line - 1;
                if (prevLine >= 0) {
                    int[] lineHeights = fragment.lineHeights;
                    lineHeights[line] = lineHeights[prevLine];
                }
            }
            // The remaining height is taken before adding this line, so it measures how much room
            // this line actually had.
            int remainHeight = height - usedHeight;
            usedHeight += rect.height();
            if (usedHeight >= height) {
                float descent = fontMetrics.descent;
                double halfDescent = descent / 2.0F;
                // With ascent -15 and descent 4 this gives 4 + 15 - 2 = 17. A clipped line with 18
                // px of room counts as shown, and one with 17 px does not. Lines after an overflow
                // have zero or negative room and never count.
                double minVisibleHeight = descent - fontMetrics.ascent - halfDescent;
                HyLogger.debug("FaceWillFragment",
                        "calTextAutoMoveParams remainH:" + remainHeight + "," + halfDescent + "," + minVisibleHeight);
                if (remainHeight > minVisibleHeight) {
                    completeShowLine++;
                }
            } else {
                completeShowLine++;
            }
            HyLogger.debug("FaceWillFragment",
                    "calTextAutoMoveParams  line" + line + " text info: (" + lineStart + "," + lineEnd + ")"
                    + fragment.expressTextView.getText().subSequence(lineStart, lineEnd) + ",lineWidth:"
                    + layout.getLineWidth(line));
            HyLogger.debug("FaceWillFragment",
                    "calTextAutoMoveParams  line" + line + " font info:d-a:"
                    + (layout.getLineDescent(line) - layout.getLineAscent(line)) + ",b-t:"
                    + (layout.getLineBottom(line) - layout.getLineTop(line)) + ",bounds=" + rect);
        }
        HyLogger.debug("FaceWillFragment",
                "calTextAutoMoveParams tv lines=" + lineCount + ",tvH=" + height + ",completeShowLine="
                + completeShowLine);
        // When every line fits, autoMoveCount becomes 0 and scrollToNextLine does nothing.
        if (lineCount == completeShowLine) {
            HyLogger.debug("FaceWillFragment", "calTextAutoMoveParams no need auto move");
            fragment.autoMoveCount = 0;
            return;
        }
        if (lineCount > completeShowLine) {
            HyLogger.debug("FaceWillFragment", "calTextAutoMoveParams check if need auto move");
            fragment.autoMoveCount = lineCount - completeShowLine;
            HyLogger.debug("FaceWillFragment", "calTextAutoMoveParams need auto move：" + fragment.autoMoveCount);
            fragment.lineIndex = completeShowLine;
            fragment.updateMoveCount();
        }
    }

    /**
     * Scrolls the text view down by one more line. The height of the line at lineIndex is added to
     * the running scrollHeight, and scrollY is animated to that total over 500 ms. With line
     * heights 40 and 42, successive calls target 40 and then 82. It returns immediately once
     * autoMoveCount reaches 0.
     */
    static void scrollToNextLine(WillFragment fragment) {
        if (fragment.autoMoveCount == 0) {
            HyLogger.info("FaceWillFragment", "scroll end");
            return;
        }
        fragment.scrollCount++;
        fragment.scrollHeight += fragment.lineHeights[fragment.lineIndex];
        HyLogger.debug("FaceWillFragment", "moveH=" + fragment.scrollHeight);
        ObjectAnimator animator = ObjectAnimator.ofInt(fragment.expressTextView, "scrollY",
                new int[]{fragment.scrollHeight});
        animator.setDuration(500L);
        animator.addListener(new ScrollAnimatorListener(fragment));
        animator.start();
        fragment.autoMoveCount--;
        fragment.lineIndex++;
        fragment.updateMoveCount();
        HyLogger.debug("FaceWillFragment",
                "next:" + fragment.nextMoveValue + ";scrollCount:" + fragment.scrollCount + ",needScroll="
                + fragment.autoMoveCount);
    }

    /**
     * Re-renders willText with characters 0 to highlightEnd in bold (StyleSpan 1 is Typeface.BOLD)
     * and in the highlight color, using flag 18 (SPAN_INCLUSIVE_INCLUSIVE). The stored scrollY is
     * reapplied after setText so the view keeps its scrolled position.
     */
    static void drawKalaOkText(WillFragment fragment) {
        if (!fragment.isAdded()) {
            HyLogger.warn("FaceWillFragment", "drawKalaOkText willFragemnt not added()!");
            return;
        }
        SpannableString text = new SpannableString(fragment.willText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(fragment.getResources()
                .getColor(R.color.wbcf_will_express_text_changed));
        text.setSpan(new StyleSpan(1), 0, fragment.highlightEnd, 18);
        text.setSpan(colorSpan, 0, fragment.highlightEnd, 18);
        fragment.expressTextView.setText(text);
        fragment.expressTextView.setScrollY(fragment.scrollY);
    }

    /**
     * Reads WillParam into fields, attaches to the parent FaceView, and sets up the volume helper.
     * This must run before onCreateView, which uses willText and appContext.
     */
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.appContext = this.getActivity().getApplicationContext();

        // Any missing required value breaks out of this block. The remaining fields keep their
        // defaults, but the rest of onCreate still runs.
        readParams:
        {
            if (this.willParam == null) {
                HyLogger.error("FaceWillFragment", "willParam is null!");
            } else {
                HyLogger.debug("FaceWillFragment", "willParam=" + this.willParam.toString());
                this.willType = this.willParam.getWillType();
                this.willText = this.willParam.getWillText();
                this.willKey = this.willParam.getWillKey();
                this.willAudio = this.willParam.getWillAudio();
                this.needRecord = this.willParam.isNeedRecord();
                this.screenshotEnabled = this.willParam.isScreenshotEnabled();
                if (TextUtils.isEmpty(this.willType)) {
                    HyLogger.error("FaceWillFragment", "willType is null!");
                    break readParams;
                }

                if (TextUtils.isEmpty(this.willText)) {
                    HyLogger.error("FaceWillFragment", "willText is null!");
                    break readParams;
                }

                // willType "3" always skips the playback-volume check and does not need willAudio.
                // Other types take the skip flag from the parameters and require audio.
                if ("3".equals(this.willType)) {
                    this.skipVolumeCheck = true;
                } else {
                    this.skipVolumeCheck = this.willParam.isSkipVolumeCheck();
                    if (TextUtils.isEmpty(this.willAudio)) {
                        HyLogger.error("FaceWillFragment", "willAudio is null!");
                        break readParams;
                    }
                }

                this.volumeBaseline = this.willParam.getVolumeBaseline();
                this.volumeThreshold = this.willParam.getVolumeThreshold();
                this.numRatio = this.willParam.getNumRatio();
                this.volumeRef = this.willParam.getVolumeRef();
                this.answerTimeout = this.willParam.getAnswerTimeout();
                this.recordSilienceTime = this.willParam.getRecordSilienceTime();
                this.willTimeout = this.willParam.getWillTimeout();
                this.asrParam = this.willParam.getAsrParam();
                this.asrSampleRate = this.willParam.getAsrSampleRate();
                this.asrIndex = this.willParam.getAsrIndex();
                this.maxRetryCount = this.willParam.getMaxRetryCount();
                this.nodRetry = this.willParam.getNodRetry();
                this.readSpeed = this.willParam.getReadSpeed();
                this.readExtraTime = this.willParam.getReadExtraTime();
                this.previewWidth = this.willParam.getPreviewWidth();
                this.previewHeight = this.willParam.getPreviewHeight();
                this.uiScaleFactor = this.willParam.getUiScaleFactor();
                int nv21ImageQuality = this.willParam.getImageQuality();
                this.screenWidth = this.willParam.getScreenWidth();
                this.screenHeight = this.willParam.getScreenHeight();
                this.faceBitmapStartX = this.willParam.getFaceBitmapStartX();
                this.faceBitmapStartY = this.willParam.getFaceBitmapStartY();
                this.faceTop = this.willParam.getFaceTop();
                this.circleScale = this.willParam.getCircleScale();
                // Only positive preview sizes replace the recorder config's defaults.
                if (this.previewWidth > 0) {
                    this.willConfig.previewWidth = this.previewWidth;
                }

                if (this.previewHeight > 0) {
                    this.willConfig.previewHeight = this.previewHeight;
                }

                // The frame buffer is the preview pixel count times uiScaleFactor, or times 2.1
                // when no positive factor is given. For example, 640x480 gives 307200 * 2.1 =
                // 645120.
                if (this.uiScaleFactor > 0.0F) {
                    this.willConfig.frameBufferSize = (int) ((float) (this.willConfig.previewWidth
                            * this.willConfig.previewHeight) * this.uiScaleFactor);
                } else {
                    this.willConfig.frameBufferSize = (int) ((float) (this.willConfig.previewWidth
                            * this.willConfig.previewHeight) * 2.1F);
                }

                this.willConfig.imageQuality = nv21ImageQuality;
                int length = this.willText.length();
                this.numToScreenshot = (int) ((float) length * this.numRatio);
                HyLogger.debug("FaceWillFragment", "numToScrnshot=" + this.numToScreenshot);
            }
        }

        Fragment parentFragment = this.getParentFragment();
        // Tips are set only when the parent fragment is a FaceView. Otherwise faceView stays null,
        // and the later helpers that call setTip depend on it being set.
        if (parentFragment instanceof FaceView) {
            HyLogger.debug("FaceWillFragment", "onCreate get faceView");
            this.faceView = (FaceView) parentFragment;
            this.faceView.setTipVisibility(8);
            this.faceView.setSubTip("");
            if ("3".equals(this.willType)) {
                this.faceView.setTip(this.uiTips.kyc_will_read);
            } else {
                this.faceView.setTip(this.uiTips.kyc_will_play_text_in_frame);
            }
        }

        ReportManager.getInstance().reportEvent(this.getActivity(), "willpage_enter", this.willType, null);
        this.audioVolumeHelper = new VolumeManager(this.appContext);
        this.audioVolumeHelper.listener = this;
        // turnOnSpeaker's return value is taken as headset presence. With a headset, recording
        // uses audio source 5, and the event is reported.
        this.hasHeadset = this.audioVolumeHelper.turnOnSpeaker();
        if (this.hasHeadset) {
            ReportManager.getInstance().reportEvent(this.getActivity(), "willpage_wear_headset", null, null);
            this.willConfig.audioSource = 5;
        }
    }

    /**
     * Inflates the layout and binds views. It caps the text at 120dp so long text overflows and
     * needs auto-scroll, then starts the one-second countdown timer and the action timeout timer.
     * Each timer is created only if its field is null.
     */
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = inflater.inflate(R.layout.wbcf_fragment_face_intention, container, false);

        this.textAniContainer = view.findViewById(R.id.wbcf_will_text_ani_container);
        this.expressTextView = view.findViewById(R.id.wbcf_will_express_tv);
        int maxHeight = ImageUtils.dp2px(this.appContext, 120.0F);
        this.expressTextView.setMaxHeight(maxHeight);
        this.expressTextView.setText(this.willText);
        this.countDownLayout = view.findViewById(R.id.wbcf_will_count_down_rl);
        this.countDownText = view.findViewById(R.id.wbcf_will_count_down_tv);
        this.audioLayout = view.findViewById(R.id.wbcf_will_audio_rl);
        this.playingAni = view.findViewById(R.id.wbcf_will_playing_ani);
        this.detectWaveView = view.findViewById(R.id.wbcf_will_detect_wv);
        this.answerProgressBar = view.findViewById(R.id.wbcf_will_answer_progress_bar);
        this.asrProgressBar = view.findViewById(R.id.wbcf_will_asr_progress_bar);
        HyLogger.info("FaceWillFragment", "showCountDownAnimation");
        if (this.countDownTimer == null) {
            this.countDownTimer = new RepeatTimer();
            this.countDownTimer.schedule(this.countDownTask, 500L, 1000L);
        }

        if (this.ctdTask == null) {
            ActionTimeoutTimer countDown = new ActionTimeoutTimer(this);
            countDown.start();
            this.ctdTask = countDown;
        }

        ReportManager.getInstance().reportEvent(this.getActivity(), "willpage_play_ctd_enter", null, null);
        return view;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    public final void onDestroy() {
        super.onDestroy();
    }

    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stops all asynchronous work: the pending ASR request, the drop animation, every countdown
     * and repeat timer, playback, the wave, and the video recording. It also turns the
     * speakerphone off when a headset was reported, and restores the saved volume if playback had
     * changed it.
     */
    public final void onStop() {
        super.onStop();
        HyLogger.debug("FaceWillFragment", "onStop");
        if (this.audioAsrTask != null) {
            this.audioAsrTask.stopped = true;
            if (this.audioAsrTask.request != null) {
                this.audioAsrTask.request.cancel();
            }
        }

        if (this.dropAnimator != null && this.dropAnimator.isRunning()) {
            this.dropAnimator.cancel();
            this.dropAnimator = null;
        }

        if (this.ctdTask != null) {
            this.ctdTask.cancel();
            this.ctdTask = null;
        }

        if (this.willUploadTask != null) {
            this.willUploadTask.cancel();
            this.willUploadTask = null;
        }

        if (this.muteCdtTask != null) {
            this.muteCdtTask.cancel();
            this.muteCdtTask = null;
        }

        if (this.answerCdtTask != null) {
            this.answerCdtTask.cancel();
            this.answerCdtTask = null;
        }

        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        if (this.autoMoveTimer != null) {
            this.autoMoveTimer.cancel();
            this.autoMoveTimer = null;
        }

        if (this.hasHeadset) {
            VolumeManager observer = this.audioVolumeHelper;
            HyLogger.debug("VolumeChangeObserver", "setSpeakerOff");
            // Mode 0 is AudioManager.MODE_NORMAL, which undoes the speaker routing set up when the
            // headset was reported in onCreate.
            observer.audioManager.setSpeakerphoneOn(false);
            observer.audioManager.setMode(0);
        }

        if (this.volumeSaved) {
            this.audioVolumeHelper.setVolumePercent(this.curVolume);
        }
        this.audioInfoPlayer.stopPlay();
        this.detectWaveView.stopWave();
        this.videoRecorder.cancelRecord();
    }

    /**
     * Unregisters the volume receiver only while the registered flag is set, so a second pause
     * does not unregister twice. It also clears the listener.
     */
    public final void onPause() {
        VolumeManager observer = this.audioVolumeHelper;
        if (observer.registered) {
            try {
                observer.context.unregisterReceiver(observer.receiver);
                observer.listener = null;
                observer.registered = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onPause();
    }

    /**
     * Registers a fresh receiver for VOLUME_CHANGED_ACTION on each resume and marks it registered,
     * pairing with the unregister in onPause.
     */
    public final void onResume() {
        VolumeManager observer = this.audioVolumeHelper;
        observer.receiver = new VolumeManager.VolumeChangeReceiver(observer, observer.streamType);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.media.VOLUME_CHANGED_ACTION");
        observer.context.registerReceiver(observer.receiver, filter);
        observer.registered = true;
        super.onResume();
    }

    /**
     * Always copies willConfig into the recorder, because startRecordAnswer reads recorder.config
     * even when video is not needed. Only when needRecord is set does it clear the cache folder,
     * pick a timestamped mp4 path, create the encoder once, and start encoding asynchronously.
     */
    final void startRecordVideo() {
        VideoAudioRecorder recorder = this.videoRecorder;
        recorder.config = this.willConfig;
        if (this.needRecord) {
            ContextWrapper activity = this.getActivity();
            MuteListener recordCallback = new MuteListener(this);
            VideoCallback videoCallback = this.videoCallback;
            HyLogger.debug("WbVideoAudioRecorder", "startRecordVideo");
            String basePath = activity.getCacheDir().getAbsolutePath() + File.separator + "abKycWillVideo";
            HyLogger.debug("WbVideoAudioRecorder", "init basePath=".concat(String.valueOf(basePath)));
            File baseDir = new File(basePath);
            initPath:
            {
                // An existing folder has its old contents deleted first. If creating the folder
                // fails, outputPath is left unchanged and encoding still starts.
                if (!baseDir.exists()) {
                    if (!baseDir.mkdir()) {
                        HyLogger.error("WbVideoAudioRecorder", "init mkdir error");
                        break initPath;
                    }
                } else {
                    HyLogger.info("WbVideoAudioRecorder", "base path exists,delete old files");
                    recorder.deleteRecursively(baseDir);
                }
                recorder.outputPath = basePath + File.separator + "WILL_VID_" + System.currentTimeMillis() + ".mp4";
                HyLogger.info("WbVideoAudioRecorder", "init mVideoPath=" + recorder.outputPath);
            }
            if (recorder.videoEncoder == null) {
                recorder.videoEncoder = new VideoEncoder(videoCallback);
            }
            AsyncExecutor.execute(new VideoEncodeTask(recorder), new StartRecordCallback(recorder, recordCallback));
        }
    }

    /**
     * Only one answer countdown exists at a time. Its total time and tick interval are both the
     * timeout, so it ticks once at the end.
     */
    final void startAnswerCountdown(long timeout) {
        HyLogger.debug("FaceWillFragment", "startAnswerCdt");
        if (this.answerCdtTask == null) {
            ProgressCountDownTimer answerCdt = new ProgressCountDownTimer(this, timeout, timeout);
            answerCdt.start();
            this.answerCdtTask = answerCdt;
        }
    }

    @Override
    public final void onVolume(double volume) {
        HyLogger.debug("FaceWillFragment", "onVolume:" + volume);
        WaveView waveView = this.detectWaveView;
        // The cast applies to volume before dividing, so 42.7 becomes 42/28 = 1.5 and is clamped
        // to 1.0, while 14 gives 0.5. The wave amplitude stays within 0 to 1.
        waveView.volumeLevel = (int) volume / 28.0F;
        float level = waveView.volumeLevel;
        waveView.volumeLevel = level > 1.0F ? 1.0F : level;
        waveView.updateWave();
        waveView.postInvalidate();
    }

    @Override
    public final void onVolumeChanged(float volume) {
        // Fires callback.onCancel with code 41106 when the volume drops to volumeThreshold or
        // below. This happens only after startTextScroll has set checkingVolume and when the check
        // is not skipped. A value equal to the threshold also cancels.
        if (!this.skipVolumeCheck) {
            HyLogger.debug("FaceWillFragment", "check play audio Volume:" + volume);
            if (this.checkingVolume && volume <= this.volumeThreshold) {
                HyLogger.error("FaceWillFragment", "lower than threshold!");
                if (this.callback != null) {
                    WbFaceInnerError error = new WbFaceInnerError();
                    error.domain = "WBFaceErrorDomainNativeProcess";
                    error.code = "41106";
                    error.reason = "播报音量太低，用户主动退出";
                    error.desc = "播报音量太低，用户主动退出";
                    this.callback.onCancel(error);
                }
            }

        }
    }

    /**
     * Called when the answer recording ends. It stops video and audio capture and takes the cached
     * audio as Base64. For willType "3", or once asrIndex has reached maxRetryCount, the audio is
     * uploaded directly. Otherwise it is sent to ASR with the current index.
     */
    @Override
    public final void onVadFinished(int result) {
        HyLogger.debug("FaceWillFragment", "onVadFinished:" + result);
        ReportManager.getInstance().reportEvent(this.appContext, "willpage_record_answer_end", null, null);
        if (this.needRecord) {
            this.videoRecorder.stopRecordVideo();
        }

        VideoAudioRecorder recorder = this.videoRecorder;
        recorder.isCachingAudio = false;
        recorder.isDetectingVolume = false;
        if (recorder.audioRecorder != null) {
            recorder.audioRecorder.stop();
        }

        // The audio starts as an empty string, so a missing cache gives length 0 and takes the
        // record-failed branch below.
        String audio = "";
        if (recorder.audioCache != null) {
            audio = recorder.audioCache.toBase64();
        }

        if (TextUtils.isEmpty(audio)) {
            HyLogger.error("FaceWillFragment", "record failed!");
            ReportManager.getInstance().reportEvent(this.appContext, "willpage_record_answer_failed", null, null);
            if (this.callback != null) {
                WbFaceInnerError error = new WbFaceInnerError();
                error.domain = "WBFaceErrorDomainNativeProcess";
                error.code = "41101";
                error.reason = "音频录制中出错";
                error.desc = "音频录制中出错";
                this.callback.onError(error);
            }
        }

        HyLogger.debug("FaceWillFragment", "audio len=" + audio.length());
        if ("3".equals(this.willType)) {
            this.uploadAudio(audio);
        } else if (this.asrIndex < this.maxRetryCount) {
            HyLogger.debug("FaceWillFragment", "startWillAsr");
            ThreadHelper.runOnUiThread(new ShowAsrWaitRunnable(this));
            if (this.callback != null) {
                this.callback.onAsrStart();
            }

            String index = String.valueOf(this.asrIndex);
            this.audioAsrTask = new WillAsrRequester(this.asrSampleRate);
            this.audioAsrTask.requestWillAsr(this.appContext, this.asrParam, audio, index,
                    new AsrCallbackAdapter(this, index));
        } else {
            HyLogger.debug("FaceWillFragment", "last asr");
            this.uploadAudio(audio);
        }

    }

    /**
     * While muted, the speak-louder tip appears only before any voice has been heard. The first
     * unmuted event clears the tip, cancels the mute timer for good, and latches hasVoiceDetected.
     */
    @Override
    public final void onVolumeChanged(boolean isMute) {
        HyLogger.debug("FaceWillFragment", "onVolumeChanged:".concat(String.valueOf(isMute)));
        if (isMute) {
            if (!this.hasVoiceDetected) {
                ThreadHelper.runOnUiThread(new SpeakLoudlyTipRunnable(this));
            }
        } else {
            ThreadHelper.runOnUiThread(new ClearTipRunnable(this));
            if (this.muteCdtTask != null) {
                this.muteCdtTask.cancel();
                this.muteCdtTask = null;
                HyLogger.debug("FaceWillFragment", "detect voice,cancel mute cdt!");
            }

            if (!this.hasVoiceDetected) {
                this.hasVoiceDetected = true;
            }
        }

    }

    /**
     * Starts the repeat timer that drives auto-scroll and highlighting, and turns on the
     * playback-volume check. The period is totalTime split over the characters, or 1000/readSpeed
     * ms per character for willType "3", so readSpeed 4 gives 250 ms. willText must be non-empty,
     * or the integer division by length throws.
     */
    final void startTextScroll() {
        this.expressTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        int length = this.willText.length();
        long period = (long) (this.totalTime / length);
        if ("3".equals(this.willType)) {
            period = (long) (1000.0F / this.readSpeed);
        }

        HyLogger.debug("FaceWillFragment", "len=" + length + ",speed=" + period);
        // An existing timer is kept, so a second call neither reschedules nor changes the period.
        if (this.autoMoveTimer == null) {
            this.autoMoveTimer = new RepeatTimer();
            this.autoMoveTimer.schedule(this.autoMoveTask, 0L, period);
        }

        this.checkingVolume = true;
    }

    private void startAnswerProgress(long timeout) {
        HyLogger.debug("FaceWillFragment", "startAnswerProgressBar");
        this.setProgressBarPosition();
        this.startAnswerCountdown(timeout);
    }

    /**
     * Puts the answer progress bar 20dp above the bottom edge of the text container and shows it.
     * It needs the container already laid out, because its height is read here.
     */
    private void setProgressBarPosition() {
        HyLogger.debug("FaceWillFragment", "setProgressbarPosition");
        int topMargin = this.textAniContainer.getHeight() - ImageUtils.dp2px(this.appContext, 20.0F);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.answerProgressBar.getLayoutParams();
        params.setMargins(params.leftMargin, topMargin, params.rightMargin, params.bottomMargin);
        this.answerProgressBar.setLayoutParams(params);
        this.answerProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Stops video if it was being recorded, then posts the result report to the UI thread.
     */
    final void finishRecord() {
        if (this.needRecord) {
            this.videoRecorder.stopRecordVideo();
        }

        ThreadHelper.runOnUiThread(new ReportResultRunnable(this));
    }

    /**
     * Starts audio caching, creating the recorder once and the WAV encoder once. If the recorder
     * fails to start, it reports failure through reportRecordError. On success it starts the
     * answer progress and attaches a new VolumeDetector with the timeout, silence time and
     * checkVolume flag. It sets this fragment as the recorder listener, so onVadFinished and the
     * volume callbacks arrive here.
     */
    final void startRecordAnswer(long timeout, boolean checkVolume) {
        ReportManager.getInstance().reportEvent(this.appContext, "willpage_record_answer_start", null, null);
        VideoAudioRecorder recorder = this.videoRecorder;
        HyLogger.info("WbVideoAudioRecorder", "startAudioRecord");
        boolean success;
        startAudio:
        {
            if (recorder.audioRecorder == null) {
                recorder.audioRecorder = new WillAudioRecorder();
                WillAudioRecorder audioRecorder = recorder.audioRecorder;
                WillRecordConfig config = recorder.config;
                if (!audioRecorder.start(false, config.sampleRate, config.channelConfig, config.audioSource)) {
                    success = false;
                    break startAudio;
                }
            }
            if (recorder.audioCache == null) {
                recorder.audioCache = new WavEncoder(recorder.config);
            }
            recorder.isCachingAudio = true;
            success = true;
        }
        if (success) {
            this.startAnswerProgress(timeout);
            VideoAudioRecorder detectRecorder = this.videoRecorder;
            double volumeRef = this.volumeRef;
            long silienceTime = this.recordSilienceTime;
            HyLogger.info("WbVideoAudioRecorder", "startAudioDetected：".concat(String.valueOf(volumeRef)));
            detectRecorder.listener = this;
            WillAudioRecorder audioRecorder = detectRecorder.audioRecorder;
            if (audioRecorder != null) {
                audioRecorder.dataListener = detectRecorder.dataListener;
            }
            detectRecorder.volumeDetector = new VolumeDetector(volumeRef, timeout, silienceTime, checkVolume,
                    detectRecorder.detectCallback);
            VolumeDetector detector = detectRecorder.volumeDetector;
            HyLogger.debug("VolumeDetector", "start");
            // The detector's start time and flags are reset on every call, so the timeout and
            // silence windows are measured from now.
            detector.startTime = System.currentTimeMillis();
            detector.stopped = false;
            detector.enabled = true;
            detector.hasSound = false;
            detector.active = true;
            detectRecorder.isDetectingVolume = true;
        } else {
            ReportManager.getInstance().reportEvent(this.appContext, "willpage_record_answer_start_failed", null, null);
            this.reportRecordError();
        }

    }

    final void reportRecordError() {
        if (this.callback != null) {
            WbFaceInnerError error = new WbFaceInnerError();
            error.domain = "WBFaceErrorDomainNativeProcess";
            error.code = "41101";
            error.reason = "音频录制启动失败，请避免麦克风被占用";
            error.desc = "音频录制启动失败，请避免麦克风被占用";
            this.callback.onError(error);
        }

    }

    /**
     * Hides the ASR waiting view and sends the audio as answer type "0" with the current asrIndex.
     */
    private void uploadAudio(String audio) {
        ThreadHelper.runOnUiThread(new HideAsrViewRunnable(this));
        this.sendAnswer("0", String.valueOf(this.asrIndex), audio);
    }

    /**
     * Points nextMoveValue at the start offset of the line at lineIndex. An index past the last
     * line, or a missing array, leaves the previous value and only logs a warning.
     */
    final void updateMoveCount() {
        if (this.lineStarts != null && this.lineIndex < this.lineStarts.length) {
            this.nextMoveValue = this.lineStarts[this.lineIndex];
        } else {
            HyLogger.warn("FaceWillFragment", "updateMoveCount invalid:" + this.lineStarts + "," + this.lineIndex);
        }

    }

    /**
     * The flag is set before the task is queued, so callers can see a capture is pending while it
     * runs on bitmapExecutor.
     */
    private void captureView(View view) {
        HyLogger.debug("FaceWillFragment", "bitmapScreenshot");
        this.screenshotting = true;
        this.bitmapExecutor.submit(new CaptureViewRunnable(this, view));
    }

    /**
     * Composites the preview into the screenshot. The face bitmap is drawn at its start offset
     * onto a transparent layer the size of the background, and that layer fills a circle drawn
     * over the background through a clamped BitmapShader. Shader pixels therefore line up with
     * screen coordinates. Both bitmaps are required, and the result is stored as Base64 in
     * circlePicData.
     */
    final void mergeBitmaps() {
        if (this.composing) {
            HyLogger.debug("FaceWillFragment", "is working,return");
        } else {
            HyLogger.debug("FaceWillFragment", "bitmapTogether");
            if (this.backgroundBitmap != null && this.faceBitmap != null) {
                this.composing = true;
                int width = this.backgroundBitmap.getWidth();
                int height = this.backgroundBitmap.getHeight();
                Bitmap faceLayer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas faceCanvas = new Canvas(faceLayer);
                faceCanvas.drawColor(Color.TRANSPARENT);
                faceCanvas.drawBitmap(this.faceBitmap, this.faceBitmapStartX, this.faceBitmapStartY, null);
                faceCanvas.save();
                faceCanvas.restore();
                Bitmap faceCopy = Bitmap.createBitmap(faceLayer);
                float centerX = (float) (width / 2);
                // The circle scales with circleScale. At 1.5 the radius is 372, and with faceTop
                // 200 the center Y is 200 + 12 + 372 = 584, centered horizontally.
                float radius = 248.0F * this.circleScale;
                float centerY = this.faceTop + this.circleScale * 8.0F + radius;
                HyLogger.debug("FaceWillFragment",
                        "bitmap size:" + width + "," + height + "," + centerX + "," + centerY + "," + radius);
                Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas resultCanvas = new Canvas(result);
                resultCanvas.drawBitmap(this.backgroundBitmap, 0.0F, 0.0F, null);
                Paint paint = new Paint();
                paint.setShader(new BitmapShader(faceCopy, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                paint.setAntiAlias(true);
                resultCanvas.drawCircle(centerX, centerY, radius, paint);
                resultCanvas.save();
                resultCanvas.restore();
                this.circlePicData = ImageUtils.bitmapToBase64(result);
            } else {
                HyLogger.warn("FaceWillFragment", "preview or bg is null!");
            }
        }
    }

    /**
     * Posts the answer to the UI thread. text carries the Base64 audio for uploads and is null for
     * answers sent without audio.
     */
    final void sendAnswer(String type, String index, String text) {
        ThreadHelper.runOnUiThread(new ResultRunnable(this, type, index, text));
    }
}
