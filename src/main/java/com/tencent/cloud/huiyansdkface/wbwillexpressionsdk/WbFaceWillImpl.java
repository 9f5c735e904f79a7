/*
 * Wraps another FaceProvider and adds the will step. Lifecycle calls are passed on to the
 * delegate, while will resources, compare results, video upload and login go out as its own
 * requests. Each request gets a fresh key, and the key, encrypted key and encryption flag are
 * handed to a dedicated callback that decodes the response. startWill attaches a WillFragment and
 * removeFragment detaches it; between those calls, onPreviewFrame feeds camera frames into that
 * fragment's video encoder and screenshot executor. resourceReady and resultReady are cleared on
 * entering the live page and set by the static markResourceReady and markResultReady helpers.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;

import com.tencent.cloud.huiyansdkface.common.util.EncryptConfig;
import com.tencent.cloud.huiyansdkface.common.util.EncryptUtil;
import com.tencent.cloud.huiyansdkface.common.util.NetworkConfig;
import com.tencent.cloud.huiyansdkface.common.util.ReportManager;
import com.tencent.cloud.huiyansdkface.facelight.net.LoginRequest;
import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.facelight.provider.CaptureCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.FaceProvider;
import com.tencent.cloud.huiyansdkface.facelight.provider.PermissionList;
import com.tencent.cloud.huiyansdkface.facelight.provider.ProviderCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.ResultCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.StepCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.VideoCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbUiTips;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillParam;
import com.tencent.cloud.huiyansdkface.log.core.HyLogger;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.config.WbWillUiTips;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment.AudioDataRunnable;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment.WillFragment;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetFaceWillRes;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.GetWillFaceCompareResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.net.UploadFaceWillVideo;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.EncodeFrameTask;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VideoAudioRecorder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.utils.AsyncExecutor;

/**
 * ${sdk内部调用实现类}
 */

public class WbFaceWillImpl implements FaceProvider {
    private static final String TAG = "WbFaceWillImpl";

    /**
     * Receives the lifecycle calls and, when getFaceResource is called with true, the first
     * resource fetch.
     */
    private FaceProvider delegate;
    private WbWillUiTips willUiTips = new WbWillUiTips();
    /**
     * Set only by onStartFaceVerify, so it is null until that call; it is read here and by the
     * response callbacks as the report context.
     */
    Context context;
    /**
     * Replaced in onEnterFaceLivePage; until then the default WbUiTips supplies the camera
     * permission texts and the kyc_get_error text used for resource errors.
     */
    WbUiTips uiTips = new WbUiTips();

    /**
     * Non-null only from startWill until removeFragment; onPreviewFrame drops frames while it is
     * null.
     */
    private WillFragment willFragment;
    boolean resourceReady;
    boolean resultReady;

    public WbFaceWillImpl(FaceProvider willDelegate) {
        delegate = willDelegate;
    }

    // 状态为 "1" 时沿用传入的错误域, 否则归为服务端失败
    static String getErrorDomain(String domain, String status) {
        // equals is called on the literal, so a null status takes the server-failure branch
        // instead of throwing; for example ("D", "0") and ("D", null) both give
        // WBFaceErrorDomainSeverFailed.
        if ("1".equals(status)) {
            return domain;
        }
        return "WBFaceErrorDomainSeverFailed";
    }

    /**
     * Static bridge that lets FaceResourceCallback reach the private requestWillRes.
     */
    static void fetchWillRes(WbFaceWillImpl impl, ProviderCallback callback) {
        impl.requestWillRes(callback);
    }

    /**
     * Always returns true, so callers learn nothing from the value; only the field write matters.
     */
    static boolean markResultReady(WbFaceWillImpl impl) {
        impl.resultReady = true;
        return true;
    }

    static boolean markResourceReady(WbFaceWillImpl impl) {
        impl.resourceReady = true;
        return true;
    }

    /**
     * The key, encrypted key and flag go both to the request and to WillResCallback, so the
     * response is decoded with the values of this same request.
     */
    private void requestWillRes(ProviderCallback<WbFaceWillRes> wbWillCallback) {
        HyLogger.debug(TAG, "getWillResRequest");
        // 生成自动签名, 为结果解密做准备
        String key = EncryptUtil.generateKey();
        boolean useEncry = EncryptConfig.isEnabled();
        String enKey = EncryptUtil.encryptKey(useEncry, key, "GetFaceWillRes:");

        // The report event is sent before the request starts, so it counts attempts, not results.
        ReportManager.getInstance().reportEvent(context, "willservice_get_will_res", null, null);

        GetFaceWillRes.requestExec(NetworkConfig.getHttpClient(),
                key,
                enKey, useEncry, new WillResCallback(this, wbWillCallback, useEncry, key, enKey));
    }

    /**
     * Same key setup as requestWillRes under its own label; every request argument is also copied
     * into WillCompareResultCallback along with the key values.
     */
    final void requestWillResult(int i, byte[] bArr, byte[] bArr2, String str, String str2, String str3, FlashReq ling, String str4, String str5, String str6,
            String str7, String str8, ResultCallback<FaceWillResult> callback) {
        HyLogger.debug(TAG, "getWillResult");
        // 生成自动签名, 为结果解密做准备
        String key = EncryptUtil.generateKey();
        boolean useEncry = EncryptConfig.isEnabled();
        String enKey = EncryptUtil.encryptKey(useEncry, key, "GetFaceWillAsrResult:");

        GetWillFaceCompareResult.requestExec(NetworkConfig.getHttpClient(),
                key,
                enKey, useEncry, i, bArr, bArr2, str, str2, str3, ling, str4, str5, str6, str7, str8,
                new WillCompareResultCallback(this, i, bArr, bArr2, str, str2, str3, ling, str4, str5, str6, str7, str8,
                        callback, useEncry, key, enKey));
    }

    @Override
    public void getFaceResource(boolean z, String str, ProviderCallback<WbFaceWillRes> callback) {
        // With true, the delegate fetches its resources first and FaceResourceCallback then starts
        // the will request. With false, only the will request runs. In both cases the callback
        // receives the will-resource result or the first failure.
        if (z) {
            delegate.getFaceResource(z,
                    str,
                    new FaceResourceCallback(this, callback));
        } else {
            requestWillRes(callback);
        }
    }

    @Override
    public void getFaceResult(int i, byte[] bArr, byte[] bArr2, String str, String str2, String str3, FlashReq ling, String str4, String str5, String str6,
            String str7, String str8, ProviderCallback<FaceWillResult> callback) {
        requestWillResult(i, bArr, bArr2, str, str2, str3, ling, str4, str5, str6, str7, str8, callback);
    }

    @Override
    public PermissionList getPermissionList() {
        PermissionList permission =
                new PermissionList();

        // Camera texts come from uiTips, which may be the page-supplied tips, while the audio
        // texts always come from this class's own willUiTips.
        permission.addPermission(Manifest.permission.CAMERA, new PermissionList.PermissionTip(
                uiTips.kyc_camera_open_ios,
                uiTips.kyc_camera_setup_ios,
                uiTips.kyc_camera_setup_android, "用户没有授权相机权限"));

        //录音权限提示
        permission.addPermission(Manifest.permission.RECORD_AUDIO, new PermissionList.PermissionTip(
                willUiTips.kyc_will_audio_open,
                willUiTips.kyc_will_audio_tip,
                willUiTips.kyc_will_audio_setup, "用户没有授权录音权限"));

        return permission;
    }

    @Override
    public int getProtocolImgSrc() {
        return R.mipmap.wbcf_will_protocol;
    }

    @Override
    public void login(String nonce, String sign, long timeout, ProviderCallback<LoginResult> callback) {
        String userId = Param.getUserId();

        // 生成自动签名, 为结果解密做准备
        String key = EncryptUtil.generateKey();
        boolean useEncry = EncryptConfig.isEnabled();
        String enKey = EncryptUtil.encryptKey(useEncry, key, "willLogin:");

        // For example, nonce N, user U and sign S give base + login path +
        // "?app_id=A&version=V&nonce=N&user_id=U&sign=S"; the login path and version both depend
        // on the encryption flag.
        String signUrl = NetworkConfig.getBaseUrl() + NetworkConfig.getLoginPath(useEncry)
                + "?app_id=" + Param.getAppId()
                + "&version=" + Param.getVersion(useEncry)
                + "&nonce=" + nonce + "&user_id=" + userId + "&sign=" + sign;

        HyLogger.debug(TAG, "start login request");

        LoginRequest.requestExec(NetworkConfig.getHttpClient(), signUrl,
                timeout,
                key,
                enKey, useEncry, new WillLoginCallback(this, callback, useEncry, key, enKey));
    }

    @Override
    public void onEnterFaceLivePage(WbUiTips wbUiTips) {
        // Both flags are cleared before the delegate is told, so each page visit starts with
        // neither marked.
        this.resourceReady = false;
        this.resultReady = false;
        this.uiTips = wbUiTips;
        this.delegate.onEnterFaceLivePage(wbUiTips);
    }

    @Override
    public void onFaceStatusChanged(int i) {

    }

    @Override
    public void onPreviewFrame(byte[] bArr) {
        if (willFragment == null) {
            return;
        }
        VideoAudioRecorder videoAudioRecorder = this.willFragment.videoRecorder;
        // One timestamp is taken per frame and becomes that VideoFrame's time.
        long nanoTime = System.nanoTime();
        // 录制中但编码器缺失时, 不提交录制任务
        boolean encoderMissing = false;
        if (videoAudioRecorder.isRecordingVideo) {
            VideoEncoder encoder = videoAudioRecorder.videoEncoder;
            if (encoder == null) {
                encoderMissing = true;
            } else if (encoder.recording) {
                if (encoder.videoCodec == null || encoder.muxer == null) {
                    HyLogger.debug("WillVideoEncoder", "Failed to queue frame. Encoding not "
                            + "started");
                } else {
                    // The oldest frame is dropped before adding, e.g. with four frames waiting one
                    // is polled and the new frame brings the count back to four.
                    if (encoder.videoFrameQueue.size() > 3) {
                        HyLogger.debug("WillVideoEncoder", "Queueing abandon frame");
                        encoder.videoFrameQueue.poll();
                    }
                    VideoEncoder.VideoFrame frame = encoder.new VideoFrame(nanoTime, bArr);
                    encoder.videoFrameQueue.add(frame);
                    // The null check and countDown run under latchLock, so code that synchronizes
                    // on that lock cannot swap stopLatch between them; each queued frame counts it
                    // down once while it is still open.
                    synchronized (encoder.latchLock) {
                        if (encoder.stopLatch != null) {
                            if (encoder.stopLatch.getCount() > 0) {
                                encoder.stopLatch.countDown();
                            }
                        }
                    }
                }
            }
        }
        // EncodeFrameTask is submitted for every frame, even when not recording, except when
        // recording is on but the encoder is null.
        if (!encoderMissing) {
            AsyncExecutor.execute(new EncodeFrameTask(videoAudioRecorder));
        }

        // The screenshot flag is cleared before submitting, so only this single frame goes to
        // AudioDataRunnable.
        if (willFragment.screenshotting) {
            willFragment.screenshotting = false;

            willFragment.bitmapExecutor.submit(new AudioDataRunnable(this.willFragment, bArr));
        }
    }

    @Override
    public void onQuitFaceLivePage() {
        delegate.onQuitFaceLivePage();
    }

    @Override
    public void onStartFaceVerify(Context context) {
        this.context = context;
        this.delegate.onStartFaceVerify(context);
    }

    @Override
    public void startWill(FragmentManager fragmentManager, int i,
            WillParam willParam, VideoCallback videoCallback, CaptureCallback wbDiCaptureCallback,
            StepCallback stepCallback) {
        // Any earlier fragment is detached first, so this class keeps at most one "FaceWill"
        // fragment and the old one loses its listeners.
        removeFragment(fragmentManager);
        this.willFragment = new WillFragment();
        // 设置一些回调Listener等
        this.willFragment.willParam = willParam;
        willFragment.callback = wbDiCaptureCallback;
        willFragment.stepCallback = stepCallback;
        willFragment.videoCallback = videoCallback;
        fragmentManager.beginTransaction().add(i, this.willFragment, "FaceWill").commit();
    }

    @Override
    public void stopWill(FragmentManager fragmentManager) {
        removeFragment(fragmentManager);
    }

    @Override
    public void uploadFaceWillVideo(int i, String str, String str2, ProviderCallback callback) {
        requestWillVideoUpload(i, str, str2, callback);
    }

    private void removeFragment(FragmentManager fragmentManager) {
        HyLogger.debug(TAG, "removeFragment");
        if (this.willFragment != null) {
            // Listeners are cleared before removal, so the detached fragment keeps no reference to
            // the caller's callbacks.
            this.willFragment.callback = null;
            this.willFragment.stepCallback = null;
            this.willFragment.videoCallback = null;
            fragmentManager.beginTransaction().remove(this.willFragment).commit();
        }
        // Cleared even when nothing was attached, which makes repeated stopWill calls harmless.
        this.willFragment = null;
    }

    /**
     * Same key setup as the other requests; the callback also keeps the upload arguments.
     */
    final void requestWillVideoUpload(int i, String str, String str2, ResultCallback callback) {
        HyLogger.debug(TAG, "uploadWillVideo");

        // 生成自动签名, 为结果解密做准备
        String key = EncryptUtil.generateKey();
        boolean useEncry = EncryptConfig.isEnabled();
        String enKey = EncryptUtil.encryptKey(useEncry, key, "UploadFaceWillVideoResult:");

        UploadFaceWillVideo.requestExec(NetworkConfig.getHttpClient(),
                key,
                enKey, useEncry, i, str, str2,
                new WillVideoUploadCallback(this, i, str, str2, callback, useEncry, key, enKey));
    }
}
