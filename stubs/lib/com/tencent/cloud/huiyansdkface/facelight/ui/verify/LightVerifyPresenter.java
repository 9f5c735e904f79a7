// Stand-in for the body of the face SDK's verify screen (LightVerifyPresenter), which ships only inside the SDK's
// AAR; the first-commit classes of this package are its inner classes, and it runs them. The screen opens the
// front camera, finds the face and runs the live check on each frame (DetectController), then, when the
// verification has a will step, runs it (the provider's WillFragment) and uploads the will video; it then
// sends the recorded frames to the face server for the compare (through the face provider) and hands the
// outcome to the result listener, or the error that ended it. The light (reflection) liveness of the SDK is
// not part of this build. Its statuses are FaceVerifyStatus (d.f.c_2).
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.cloud.huiyansdkface.R;
import com.tencent.cloud.huiyansdkface.camera.config.CameraConfig;
import com.tencent.cloud.huiyansdkface.camera.device.CameraSession;
import com.tencent.cloud.huiyansdkface.camera.error.CameraErrorReporter;
import com.tencent.cloud.huiyansdkface.camera.preview.CameraState;
import com.tencent.cloud.huiyansdkface.camera.preview.PreviewFrame;
import com.tencent.cloud.huiyansdkface.core.model.result.VerifyResult;
import com.tencent.cloud.huiyansdkface.core.util.ReportManager;
import com.tencent.cloud.huiyansdkface.d.f.c_2;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.provider.CaptureCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceProvider;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceView;
import com.tencent.cloud.huiyansdkface.facelight.provider.NodCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.OnAnimFinishListener;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.RequestCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.StepCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillManager;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.facelight.ui.base.BaseFragment2;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.ProgressView;
import com.tencent.cloud.huiyansdkface.facelight.ui.widget.TipDialog;
import com.tencent.cloud.huiyansdkface.liveness.detect.DetectController;
import com.tencent.cloud.huiyansdkface.liveness.detect.DetectSession;
import com.tencent.cloud.huiyansdkface.liveness.detect.FaceVerifyControl;
import com.tencent.cloud.huiyansdkface.record.FrameRecorder;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.cloud.huiyansdkface.tools.thread.MainThreadRunner;
import com.tencent.youtu.liveness.YTFaceTracker;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LightVerifyPresenter extends BaseFragment2 implements FaceView, c_2.b_2, DetectController.EventListener {
    static final String TAG = "FaceVerifyFragment";

    final FaceVerifyControl sdkManager = FaceVerifyControl.getInstance();
    final FaceVerifyControl sdk = sdkManager;
    final FaceVerifyControl.Config uiConfig = sdkManager.getConfig();
    final FaceProvider provider = ProviderManager.getInstance().getProvider();
    c_2 faceVerifyStatus;
    final StepState verifyStatus = new StepState();
    Context appContext;
    Context context;
    String liveType;
    String verifyType;

    CameraSession cameraHelper;
    CameraSession cameraController;
    CameraConfig.Facing cameraType = CameraConfig.Facing.FRONT;
    final CameraResult cameraResult = new CameraResult();
    int previewWidth;
    int previewHeight;
    int cameraId;
    int cameraFacing;
    int cameraOrientation;
    private int displayRotation;

    DetectController faceDetector;
    DetectController frameProcessor;
    DetectController pushManager;
    YTFaceTracker faceTracker;
    final FrameRecorder videoRecorder = FrameRecorder.getInstance();
    boolean recordEnabled;
    final ExecutorService recordExecutor = Executors.newSingleThreadExecutor();
    final FrameCollector frameCollector = new FrameCollector();
    boolean needWbVideo;
    byte[][] videoDatas;
    private byte[] ytVideo;
    private YTActRefData bestImage;
    File videoFile;
    String videoPathInfo;
    final FrameEncoder encoder = new FrameEncoder();
    final VideoCache videoCache = new VideoCache();
    File cacheDir;
    String cacheName = "wbVideo";
    boolean cacheFlag;
    boolean finished;
    boolean retried;
    private boolean ended;

    int willStepCount;
    String willType;
    String question;
    String answer;
    String questionAudio;
    String willResult;
    String willMessage;
    String willExtra;
    String willData;
    WillListener willListener;
    CountDownTimer willTimer;
    Runnable willTask;
    private NodCallback nodCallback;
    private String willScreenshot;
    private String willAnswerIndex;
    final AnswerManager answerManager = new AnswerManager();

    String lightValue = "0";
    int lightState;
    int actState;
    String reflectResult;
    final Map<String, Integer> clickCounts = new HashMap<>();
    TipDialog retryDialog;
    TipDialog exitDialog;
    TipDialog tipsDialog;
    CountDownTimer tipTimer;
    private CountDownTimer uploadTimer;
    private CountDownTimer backTimer;
    private CountDownTimer liveTimer;
    boolean showCustomerTip;
    private SensorManager sensorManager;
    private LightSensorListener lightListener;

    View cameraView;
    View guideView;
    View frameView;
    View verifyBackView;
    View willLayout;
    View faceTipLayout;
    View customerTipBg;
    View answerRetryTipBackground;
    View retryButton;
    private View loadingView;
    TextView tipTextView;
    TextView hintText;
    TextView networkTipView;
    TextView customerTipText;
    TextView answerRetryTipView;
    PreviewOverlay previewOverlay;
    ReflectView reflectView;
    FlashView flashView;
    StepIndicator stepIndicator;
    ProgressLayout progressLayout;
    private DetectController.TipView detectTipView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        context = getActivity();
        appContext = context.getApplicationContext();
        cacheDir = context.getCacheDir();
        faceVerifyStatus = new c_2(this);
        liveType = sdkManager.getParams().getActiveType();
        verifyType = liveType;
        cameraOrientation = 0;
    }

    @Override
    public void initViews() {
        FrameLayout root = (FrameLayout) addContentView(R.layout.wbcf_fragment_face_live).findViewById(R.id.wbcf_face_live_root);
        Context ctx = root.getContext();
        cameraView = add(root, new View(ctx), Gravity.FILL, true);
        previewOverlay = new PreviewOverlay(add(root, new ImageView(ctx), Gravity.FILL, false));
        reflectView = new ReflectView(add(root, new View(ctx), Gravity.FILL, false));
        flashView = new FlashView(add(root, new View(ctx), Gravity.FILL, false));
        frameView = add(root, new View(ctx), Gravity.CENTER, false);
        LinearLayout tips = add(root, new LinearLayout(ctx), Gravity.TOP, true);
        tips.setOrientation(LinearLayout.VERTICAL);
        tips.setPadding(32, 96, 32, 0);
        faceTipLayout = tips;
        stepIndicator = new StepIndicator(text(tips, 14));
        tipTextView = text(tips, 20);
        hintText = text(tips, 14);
        detectTipView = new DetectController.TipView(ctx);
        tips.addView(detectTipView);
        guideView = add(root, text(ctx, "请将脸对准取景框", 14), Gravity.CENTER, false);
        customerTipBg = add(root, new View(ctx), Gravity.BOTTOM, false);
        customerTipText = add(root, text(ctx, "", 14), Gravity.BOTTOM, false);
        networkTipView = add(root, text(ctx, "网络不佳，请稍候", 14), Gravity.CENTER, false);
        answerRetryTipBackground = add(root, new View(ctx), Gravity.CENTER, false);
        answerRetryTipView = add(root, text(ctx, "", 14), Gravity.CENTER, false);
        FrameLayout will = add(root, new FrameLayout(ctx), Gravity.FILL, false);
        will.setId(View.generateViewId());
        willLayout = will;
        LinearLayout progress = add(root, new LinearLayout(ctx), Gravity.CENTER, false);
        progressLayout = new ProgressLayout(progress, new ProgressView(ctx));
        retryButton = add(root, new Button(ctx), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        ((Button) retryButton).setText("重试");
        retryButton.setOnClickListener(this);
        loadingView = add(root, new ProgressBar(ctx), Gravity.CENTER, false);
        verifyBackView = add(root, text(ctx, "返回", 16), Gravity.TOP | Gravity.START, false);
        verifyBackView.setOnClickListener(this);
        root.setFocusableInTouchMode(true);
        root.requestFocus();
        root.setOnKeyListener(new BackKeyListener(this));
    }

    /** The back and retry views report their taps here. */
    @Override
    public void onClick(View view) {
        if (view == verifyBackView) {
            new LeftClickListener(this).onClick(view);
        } else if (view == retryButton) {
            new RetryClickListener(this).onClick(view);
        }
    }

    private static <V extends View> V add(ViewGroup parent, V view, int gravity, boolean visible) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                gravity == Gravity.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity == Gravity.FILL ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                gravity);
        parent.addView(view, params);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return view;
    }

    private static TextView text(Context context, String text, int size) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(size);
        view.setTextColor(Color.WHITE);
        return view;
    }

    private static TextView text(LinearLayout parent, int size) {
        TextView view = text(parent.getContext(), "", size);
        parent.addView(view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        CameraErrorReporter.setErrorCallback(new ErrorCallback(this));
        provider.onEnterFaceLivePage(sdkManager.getKycTexts());
        faceTracker = new YTFaceTracker();
        faceTracker.setLoggerListener(new FaceTrackerLogListener(this));
        faceDetector = new DetectController(context, sdkManager, liveType, detectTipView, this);
        faceDetector.setListeners(new NoFaceDetectListener(this), new FaceStatusListener(this), new VideoDataCallback(this));
        frameProcessor = faceDetector;
        pushManager = faceDetector;
        videoRecorder.setListener(new RecordFinishListener(this));
        cameraHelper = new CameraSession(new CameraOpenedCallback(this), new PreviewFormatCallback(this),
                new VideoFrameCallback(this));
        cameraController = cameraHelper;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor light = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        if (light != null) {
            lightListener = new LightSensorListener(this);
            sensorManager.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL);
        }
        ReportManager.getInstance().reportEvent(context, "facepage_enter", liveType, null);
        MainThreadRunner.post(new CameraSwitchTask(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lightListener != null) {
            sensorManager.unregisterListener(lightListener);
        }
        if (cameraHelper != null) {
            cameraHelper.close();
        }
        if (faceDetector != null) {
            faceDetector.release();
        }
        new ClearCallbacksTask(this).run();
        new DestroyTrackerTask(this).run();
        cancelTimers();
        recordExecutor.shutdown();
        provider.onQuitFaceLivePage();
    }

    // ---- camera ----

    void openCamera(CameraConfig.Facing facing) {
        cameraFacing = facing == CameraConfig.Facing.FRONT
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        cameraHelper.open(facing);
    }

    /** Turns the preview upright on the screen. */
    void setupCamera(Camera camera, int orientation) {
        int degrees = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - orientation % 360) % 360 : orientation % 360;
        camera.setDisplayOrientation(degrees);
        recordEnabled = sdk.getConfig().isVideoRecordEnabled();
    }

    void setDisplayRotation(int rotation) {
        displayRotation = rotation;
    }

    /** The frames the check records go up as the liveness video; it records them at this size. */
    void initYtVideo(int rotation, int width, int height, int mode) {
        videoPathInfo = "ytVideo:" + width + "x" + height + ",rotation=" + rotation + ",mode=" + mode;
    }

    void afterCameraOpened() {
        faceDetector.start(new CameraStartListener(this));
        MainThreadRunner.post(new UpdateOverlayRunnable(this));
    }

    void onCameraResult(CameraResult result) {
        ReportManager.getInstance().reportEvent(context, "camera_result", result.code + ";" + result.msg, null);
    }

    /** The camera failed: the verification ends with this error (code -1 open failed, -2 refused settings). */
    void onReflectError(int code, String detail) {
        WbFaceInnerError error = WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", code == -2 ? "41003" : "41002",
                "打开相机失败，请检查相机", detail);
        MainThreadRunner.post(new CameraFailTask(this, error));
    }

    void onPreviewShown() {
        faceVerifyStatus.setCurrentStatus(c_2.FINDFACE);
        long backDelay = sdkManager.getServerConfig().verifyBackVisibleTime;
        backTimer = new VerifyBackTimer(this, backDelay, backDelay);
        backTimer.start();
    }

    void handlePreviewFrame(PreviewFrame frame) {
        int status = faceVerifyStatus.getCurStatus();
        if (status == c_2.FINDFACE || status == c_2.LIVE) {
            faceDetector.onFrame(frame.getData());
        } else if (status == c_2.WILL) {
            provider.onPreviewFrame(frame.getData());
        }
    }

    // ---- statuses ----

    @Override
    public void onStatusChanged(int status) {
        HyLogger.debug(TAG, "status " + status);
        switch (status) {
            case c_2.FINDFACE:
                showTip("请将脸对准取景框");
                break;
            case c_2.LIVE:
                showTip("请保持不动");
                long outOfTime = sdkManager.getServerConfig().outOfTime;
                liveTimer = new CountDownTimer(outOfTime, outOfTime) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                    }

                    @Override
                    public void onFinish() {
                        if (faceVerifyStatus.getCurStatus() == c_2.LIVE) {
                            faceDetector.outOfTime();
                        }
                    }
                };
                liveTimer.start();
                break;
            case c_2.WILL:
                startWillStep();
                break;
            case c_2.UPLOAD:
                showTip("正在上传，请稍候");
                pauseDetect();
                MainThreadRunner.post(new EncodeStartTask(this));
                break;
            case c_2.OUTOFTIME:
                failWithError(WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41101", "验证超时", "live check out of time"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(int code) {
        if (code == 1 && faceVerifyStatus.getCurStatus() == c_2.FINDFACE) {
            // At once, not posted: the recording of this face may already be queued behind it.
            new ReadyGoTask(this).run();
        } else if (code == 1 && faceVerifyStatus.getCurStatus() == c_2.WILL && nodCallback != null) {
            nodCallback.onDetectResult(1);
        } else if (code == DetectController.EVENT_OUT_OF_TIME) {
            faceVerifyStatus.setCurrentStatus(c_2.OUTOFTIME);
        }
    }

    @Override
    public void onEvent(int code, String detail, String extra) {
        faceDetector.showErrorTip(detail);
    }

    /** The face is in the frame: the live check begins. */
    void readyGo() {
        int check = liveType.contains("2") ? 2 : liveType.contains("3") ? 3 : 1;
        faceVerifyStatus.startLiveCheck(check, WillManager.isWillEnabled());
    }

    /** The check has recorded its frames: the will step or the upload follows. */
    void startVerify() {
        if (faceVerifyStatus.getCurStatus() != c_2.LIVE) {
            return;
        }
        faceVerifyStatus.setRecordFinished(true);
        if (recordEnabled) {
            videoRecorder.stop();
        }
        faceVerifyStatus.finishLiveCheck();
    }

    /** No frames were recorded: the best image stands for them. */
    void handleActRefData(YTActRefData data) {
        bestImage = data;
        startVerify();
    }

    void pauseDetect() {
        if (faceDetector != null) {
            faceDetector.pause();
        }
    }

    void resumeVerify() {
        faceDetector.resume();
    }

    /** The face left the frame: the check starts over. */
    void resetDetect() {
        DetectSession.reset();
        faceDetector.resume();
        showTip("请将脸对准取景框");
    }

    void prepareRetry() {
        retried = true;
        DetectSession.reset();
    }

    void uploadData(CameraState state) {
        HyLogger.debug(TAG, "upload again with " + state);
        faceVerifyStatus.toUploadStatus();
    }

    // ---- upload ----

    /** Joins the recorded frames into the liveness video, off the main thread. */
    void startEncode(com.tencent.cloud.huiyansdkface.liveness.detect.callback.EncodeFinishListener listener) {
        final byte[][] frames = videoDatas;
        recordExecutor.execute(() -> {
            ByteArrayOutputStream video = new ByteArrayOutputStream();
            if (frames != null) {
                for (byte[] frame : frames) {
                    video.write(frame, 0, frame.length);
                }
            } else if (bestImage != null && bestImage.best != null && bestImage.best.image != null) {
                video.write(bestImage.best.image, 0, bestImage.best.image.length);
            }
            ytVideo = video.toByteArray();
            MainThreadRunner.post(listener::onEncodeFinished);
        });
    }

    void onEncodeResult(boolean ready) {
        HyLogger.debug(TAG, "encode result " + ready);
    }

    boolean isVideoReady(String path) {
        return ytVideo != null && ytVideo.length > 0 || path != null && new File(path).length() > 0;
    }

    /** The video is ready (false), or the upload ran out of time (true). */
    void finishUpload(boolean timedOut) {
        if (timedOut) {
            onUploadFinished(false, null, WbFaceInnerError.create("WBFaceErrorDomainCompareNetwork", "51100",
                    "网络异常", "upload out of time"));
            return;
        }
        long timeout = sdkManager.getServerConfig().gradeTimeoutInterval;
        uploadTimer = new UploadCountDownTimer(this, timeout, timeout);
        uploadTimer.start();
        byte[] wbVideo = needWbVideo ? videoRecorder.getFrames() : null;
        String md5 = videoFile != null ? md5(videoFile) : md5(ytVideo);
        provider.getFaceResult(0, ytVideo, wbVideo, md5, liveType, lightValue, new FlashReq(), willType,
                willType == null ? null : "1", willAnswerIndex, null, willScreenshot,
                new RequestAdapter<>(new UploadResultCallback(this)));
    }

    void onUploadFinished(boolean success, FaceWillResult result, WbFaceInnerError error) {
        if (uploadTimer != null) {
            uploadTimer.cancel();
            uploadTimer = null;
        }
        if (ended) {
            return;
        }
        if (success) {
            onVerifySuccess();
        } else {
            onVerifyError(false, result, error);
        }
    }

    void onVerifySuccess() {
        faceVerifyStatus.setCurrentStatus(c_2.FINISHED);
        progressLayout.view.setVisibility(View.VISIBLE);
        MainThreadRunner.post(new DelayedUploadTask(this, new VerifyResult(true, null)));
    }

    /** The verification failed; retry is offered when it may be sent again. */
    void onVerifyError(boolean canRetry, FaceWillResult result, WbFaceInnerError error) {
        if (canRetry && !retried) {
            retryButton.setVisibility(View.VISIBLE);
            showTip(error.desc);
            return;
        }
        failWithError(error);
    }

    void onWillSuccess(FaceWillResult result) {
        onVerifySuccess();
    }

    // ---- the end ----

    /** Ends the verification with the error: the result listener hears it and the screen closes. */
    void failWithError(WbFaceInnerError error) {
        if (ended) {
            return;
        }
        ended = true;
        HyLogger.warn(TAG, "verify failed: " + error);
        faceVerifyStatus.setCurrentStatus(c_2.FINISHED);
        sdkManager.setVerifyFinished(true);
        Properties extra = new Properties();
        extra.setProperty("reason", String.valueOf(error.reason));
        sdkManager.notifyResult(context, error.code, extra);
        if (sdkManager.getResultListener() != null) {
            sdkManager.getResultListener().onResult(new VerifyResult(false, error));
        }
        finishVerify();
    }

    void quitWithError(String domain, String code, String desc, String reason) {
        failWithError(WbFaceInnerError.create(domain, code, desc, reason));
    }

    void reportError(String domain, String code, String desc, String reason) {
        failWithError(WbFaceInnerError.create(domain, code, desc, reason));
    }

    void handleNativeException(WbFaceInnerError error) {
        failWithError(error);
    }

    void handleWillError(String domain, String type, String code, String message) {
        failWithError(WbFaceInnerError.create(domain, code, message, type));
    }

    /** Offers to go on after this error, or to quit with it. */
    void handleError(WbFaceInnerError error) {
        setLoadingVisible(false);
        tipsDialog = new TipDialog(getActivity());
        tipsDialog.setTitleText(error.desc);
        tipsDialog.setMessageText(error.reason);
        tipsDialog.setRetryText(sdkManager.getKycTexts().kyc_try_again);
        tipsDialog.setQuitText(sdkManager.getKycTexts().kyc_no_more);
        tipsDialog.setOnButtonClickListener(new RestartOnErrorListener(this, error));
        tipsDialog.show();
    }

    /** Asks whether to leave the verification. */
    void cancelVerify(String reason) {
        if (ended) {
            return;
        }
        exitDialog = new TipDialog(getActivity());
        exitDialog.setTitleText(sdkManager.getServerConfig().dialogTitle);
        exitDialog.setMessageText(sdkManager.getServerConfig().dialogText);
        exitDialog.setRetryText(sdkManager.getServerConfig().dialogYes);
        exitDialog.setQuitText(sdkManager.getServerConfig().dialogNo);
        exitDialog.setOnDialogButtonClickListener(new ExitDialogCallback(this, reason));
        exitDialog.show();
    }

    void cancelByBackKey(String reason) {
        cancelVerify(reason);
    }

    /** Closes the screen. */
    void finishVerify() {
        ended = true;
        cancelTimers();
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (cameraHelper != null) {
            cameraHelper.close();
        }
        if (faceDetector != null) {
            faceDetector.shutdown();
        }
        if (getActivity() != null) {
            MainThreadRunner.post(new RunFinishTask(this));
        }
    }

    void finishRun() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    private void cancelTimers() {
        for (CountDownTimer timer : new CountDownTimer[] {uploadTimer, backTimer, liveTimer, tipTimer, willTimer}) {
            if (timer != null) {
                timer.cancel();
            }
        }
        uploadTimer = null;
        backTimer = null;
        liveTimer = null;
    }

    // ---- will step ----

    /** Gets the will question from the face server, then runs the will step on it. */
    private void startWillStep() {
        pauseDetect();
        willListener = this::startWillFragment;
        provider.getFaceResource(true, "will", new RequestAdapter<WbFaceWillRes>(new WillResultCallback(this)) {
            @Override
            public void onSuccess(WbFaceWillRes result) {
                super.onSuccess(result);
                if (!"2".equals(willType)) {
                    startWillFragment();
                }
            }
        });
    }

    private void startWillFragment() {
        faceTipLayout.setVisibility(View.GONE);
        willLayout.setVisibility(View.VISIBLE);
        sdkManager.setWillRunning(true);
        sdkManager.setWillPlaying(true);
        WillParam param = new WillParam().setWillType(willType).setWillText(question).setWillAudio(questionAudio)
                .setNeedRecord(true).setScreenshotEnabled(false).setVolumeBaseline(0.5f).setVolumeThreshold(0f)
                .setAnswerTimeout(10000).setRecordSilienceTime(2000)
                .setWillTimeout(sdkManager.getServerConfig().recordTime)
                .setMaxRetryCount(sdkManager.getServerConfig().willAsrAnswerRetryCount)
                .setReadSpeed(sdkManager.getServerConfig().willReadSpeed)
                .setReadExtraTime(sdkManager.getServerConfig().willReadExtraTime)
                .setPreviewWidth(previewWidth).setPreviewHeight(previewHeight).setAsrSampleRate(1)
                .setScreenWidth(getView() == null ? 0 : getView().getWidth())
                .setScreenHeight(getView() == null ? 0 : getView().getHeight()).setCircleScale(1f);
        provider.startWill(getChildFragmentManager(), willLayout.getId(), param, new VideoFileCallback(this),
                new WillCapture(), new WillSteps());
    }

    void onWillStopped() {
        willLayout.setVisibility(View.GONE);
        faceTipLayout.setVisibility(View.VISIBLE);
    }

    private void stopWill() {
        provider.stopWill(getChildFragmentManager());
        sdkManager.setWillRunning(false);
        sdkManager.setWillPlaying(false);
        onWillStopped();
    }

    /** The will video is encoded: it goes up, then the compare request. */
    void encodeVideo() {
        if (videoFile == null || !videoFile.isFile()) {
            failWithError(WbFaceInnerError.create("WBFaceErrorDomainNativeProcess", "41105", "意愿视频录制失败", "no will video"));
            return;
        }
        provider.uploadFaceWillVideo(0, md5(videoFile), videoFile.getAbsolutePath(), new ProviderCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                faceVerifyStatus.toUploadStatus();
            }

            @Override
            public void onFailed(WbFaceInnerError error) {
                failWithError(error);
            }
        });
    }

    void onProviderError(String step, int code, ProviderResult result) {
        HyLogger.warn(TAG, "will step " + step + " timed: " + code);
        new FinishCountdownTimer(this, 3000, 1000, result).start();
    }

    void onProgressDismissed(boolean dismissed) {
        setLoadingVisible(!dismissed);
    }

    // ---- the light check (not part of this build) ----

    void requestFlashResource() {
        HyLogger.debug(TAG, "no light check in this build");
        faceVerifyStatus.setCurrentStatus(c_2.FINDFACE);
    }

    void onReflectResult(boolean success, int code) {
        MainThreadRunner.post(new ReflectEndTask(this, success, code));
    }

    void startDelayCalc() {
        HyLogger.debug(TAG, "no light check in this build");
    }

    void setState(int state) {
        lightState = state;
    }

    void setFlashStep(int step) {
        HyLogger.debug(TAG, "flash step " + step);
    }

    void resetTipStyle() {
        tipTextView.setTextColor(Color.WHITE);
    }

    float getBrightness() {
        float window = getActivity().getWindow().getAttributes().screenBrightness;
        if (window >= 0) {
            return window;
        }
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128) / 255f;
    }

    // ---- screen ----

    void playVoice(int rawId) {
        if (!sdkManager.getServerConfig().playVoice) {
            return;
        }
        MediaPlayer player = MediaPlayer.create(context, rawId);
        if (player != null) {
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        }
    }

    void logTrack(String tag, String msg) {
        HyLogger.debug(tag, msg);
    }

    void logRemote(String tag, String msg) {
        HyLogger.info(tag, msg);
    }

    void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    void updateProgress(int progress) {
        progressLayout.progressView.setProgress(progress);
    }

    @Override
    public void setTip(String tip) {
        MainThreadRunner.runOnUiThread(new TextUpdateTask(this, tip));
    }

    @Override
    public void setTipText(String text) {
        setTip(text);
    }

    @Override
    public void showTip(String tip) {
        tipTextView.setVisibility(View.VISIBLE);
        setTip(tip);
    }

    @Override
    public void setTipVisibility(int visibility) {
        tipTextView.setVisibility(visibility);
    }

    @Override
    public void setSubTip(String tip) {
        MainThreadRunner.runOnUiThread(new SetTextTask(this, tip));
    }

    @Override
    public void retryAsr() {
        setSubTip("正在重新识别");
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String md5(byte[] data) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data));
        } catch (java.security.NoSuchAlgorithmException e) {
            return "";
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02x", b));
        }
        return out.toString();
    }

    /** The will step's reports: its record, its errors, its retries. */
    private final class WillCapture implements CaptureCallback {

        @Override
        public void onRecordFinish(String type, String index, String detail, String screenshot) {
            willResult = type;
            willAnswerIndex = index;
            willData = detail;
            willScreenshot = screenshot;
            willStepCount++;
            stopWill();
        }

        @Override
        public void onError(WbFaceInnerError error) {
            stopWill();
            failWithError(error);
        }

        @Override
        public void onCancel(WbFaceInnerError error) {
            onError(error);
        }

        @Override
        public void onMuteError(WbFaceInnerError error) {
            onError(error);
        }

        @Override
        public void onAsrStart() {
            sdkManager.setWillAnswering(true);
        }

        @Override
        public void onAsrRetry() {
            answerRetryTipView.setText(sdkManager.getServerConfig().willAsrErrorTip);
            answerRetryTipView.setVisibility(View.VISIBLE);
            answerRetryTipBackground.setVisibility(View.VISIBLE);
            long time = sdkManager.getServerConfig().willAsrShowErrorTipTime;
            tipTimer = new TipCountdownTimer(LightVerifyPresenter.this, time, time, false, false);
            tipTimer.start();
        }

        @Override
        public void restartNod(boolean confirm) {
            setSubTip(sdkManager.getServerConfig().willNodErrorTip);
        }

        @Override
        public void showActionAnimation(String tip, int animation, OnAnimFinishListener listener) {
            setSubTip(tip);
            listener.onFinish();
        }
    }

    /** The will step's steps (0 answer, 2 nod, 3 read); the nod step hands its nod callback. */
    private final class WillSteps implements StepCallback {
        @Override
        public void onStep(int step, NodCallback callback) {
            nodCallback = callback;
            sdkManager.setWillAnswering(step == 0);
            if (step == 2) {
                faceDetector.resume();
            }
        }
    }

    /** A provider request answered through a verify-screen request callback. */
    private static class RequestAdapter<T> implements ProviderCallback<T> {
        private final RequestCallback<T> callback;

        RequestAdapter(RequestCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T result) {
            callback.onSuccess(result);
        }

        @Override
        public void onFailed(WbFaceInnerError error) {
            callback.onFailure(error);
        }
    }

    /** The step shown on the screen (2 finding the face, 6 done) and the result status. */
    final class StepState {
        int step;
        int resultStatus;

        void setCurrentStep(int newStep) {
            step = newStep;
            MainThreadRunner.runOnUiThread(new StepRunnable(LightVerifyPresenter.this, newStep));
        }

        void setResultStatus(int status) {
            resultStatus = status;
        }
    }

    /** What opening the camera came to: 0 success, else the error. */
    static final class CameraResult {
        int code;
        String msg;

        void setCode(int code) {
            this.code = code;
        }

        void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /** The blurred still over the preview while the screen waits. */
    static final class PreviewOverlay {
        final ImageView view;
        int width;
        int height;

        PreviewOverlay(ImageView view) {
            this.view = view;
        }

        void setBlurImageView(Bitmap bitmap) {
            view.setImageBitmap(bitmap);
        }

        void showBlur() {
            view.setVisibility(View.VISIBLE);
        }

        void setPreviewSize(int previewWidth, int previewHeight) {
            width = previewWidth;
            height = previewHeight;
        }
    }

    /** The screen colour of the light check. */
    static final class ReflectView {
        final View view;

        ReflectView(View view) {
            this.view = view;
        }

        void setReflectColor(int color) {
            view.setBackgroundColor(color);
        }

        void stopReflect() {
            view.setBackgroundColor(Color.TRANSPARENT);
        }

        void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }
    }

    /** The flashing of the light check. */
    static final class FlashView {
        final View view;

        FlashView(View view) {
            this.view = view;
        }

        void stopFlash() {
            view.setBackgroundColor(Color.TRANSPARENT);
        }

        void setVisibility(int visibility) {
            view.setVisibility(visibility);
        }
    }

    /** The step line at the top of the screen. */
    static final class StepIndicator {
        final TextView view;

        StepIndicator(TextView view) {
            this.view = view;
        }

        void setStep(int step) {
            view.setText(step == c_2.FINISHED ? "完成" : step >= c_2.UPLOAD ? "上传中" : "识别中");
        }
    }

    /** The upload progress: a layout with the progress bar in it. */
    static final class ProgressLayout {
        final LinearLayout view;
        final ProgressView progressView;

        ProgressLayout(LinearLayout view, ProgressView progressView) {
            this.view = view;
            this.progressView = progressView;
            view.addView(progressView, new LinearLayout.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        ProgressView getProgressView() {
            return progressView;
        }
    }

    /** Keeps a frame for the user image returned with the result: it collects until it has one. */
    static final class FrameCollector {
        private byte[] lastFrame;

        boolean isCollecting() {
            return lastFrame == null;
        }

        void pushFrame(byte[] frame) {
            lastFrame = frame;
        }
    }

    /** Writes the liveness frames (NV21) one after another into the video cache's file. */
    static final class FrameEncoder {
        private java.io.OutputStream out;

        void start(int width, int height, VideoCache cache, File dir, String name, boolean keep) {
            cache.file = new File(dir, name + "_" + width + "x" + height + ".yuv");
            cache.keep = keep;
            try {
                out = new java.io.FileOutputStream(cache.file);
            } catch (IOException e) {
                HyLogger.error(TAG, "frame cache failed: " + e);
            }
        }

        void write(byte[] frame) {
            try {
                if (out != null) {
                    out.write(frame);
                }
            } catch (IOException e) {
                HyLogger.error(TAG, "frame cache write failed: " + e);
            }
        }

        void stop() {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                HyLogger.error(TAG, "frame cache close failed: " + e);
            }
            out = null;
        }
    }

    /** The file the frame encoder writes; reset deletes it. */
    static final class VideoCache {
        File file;
        boolean keep;

        void reset() {
            if (file != null && file.delete()) {
                file = null;
            }
        }
    }

    /** Whether the will step asks for a spoken answer. */
    final class AnswerManager {
        boolean isAnswerMode() {
            return "0".equals(willType);
        }
    }

    /** Told when the will question is ready (the nod mode waits for it). */
    interface WillListener {
        void onWillReady();
    }
}
