// Stand-in for the face SDK's provider manager (ProviderManager), which ships only inside the SDK's AAR: holds
// the face provider in use. With the will module present (it is: wbwillexpressionsdk) that is WbFaceWillImpl
// over the SDK's base provider, which runs no will step and loads no further resource.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import android.Manifest;
import android.app.FragmentManager;
import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.WbFaceWillImpl;

public class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    private final FaceProvider provider = new WbFaceWillImpl(new BaseProvider());

    protected ProviderManager() {
    }

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public FaceProvider getProvider() {
        return provider;
    }

    public void stopWill(FragmentManager fragmentManager) {
        provider.stopWill(fragmentManager);
    }

    /** The SDK's base provider: the will provider does the requests; this one asks for the camera only. */
    private static final class BaseProvider implements FaceProvider {

        @Override
        public void login(String nonce, String sign, long timeout, ProviderCallback<LoginResult> callback) {
            throw new UnsupportedOperationException("the will provider logs in");
        }

        /** The base provider has no resource of its own to load. */
        @Override
        public void getFaceResource(boolean withFaceResource, String type, ProviderCallback<WbFaceWillRes> callback) {
            callback.onSuccess(null);
        }

        @Override
        public void getFaceResult(int tag, byte[] video, byte[] wbVideo, String videoMd5, String activeType,
                                  String luxJudge, FlashReq flashReq, String willType, String noNeedAsr,
                                  String asrRetryNum, String answerAudio, String screenshot,
                                  ProviderCallback<FaceWillResult> callback) {
            throw new UnsupportedOperationException("the will provider sends the compare request");
        }

        @Override
        public void uploadFaceWillVideo(int tag, String videoMd5, String videoPath, ProviderCallback callback) {
            throw new UnsupportedOperationException("the will provider uploads the will video");
        }

        @Override
        public PermissionList getPermissionList() {
            PermissionList list = new PermissionList();
            WbUiTips tips = new WbUiTips();
            list.addPermission(Manifest.permission.CAMERA, new PermissionList.PermissionTip(tips.kyc_camera_open_ios,
                    tips.kyc_camera_setup_ios, tips.kyc_camera_setup_android, "用户没有授权相机权限"));
            return list;
        }

        @Override
        public int getProtocolImgSrc() {
            return 0;
        }

        @Override
        public void onStartFaceVerify(Context context) {
        }

        @Override
        public void onEnterFaceLivePage(WbUiTips tips) {
        }

        @Override
        public void onQuitFaceLivePage() {
        }

        @Override
        public void onFaceStatusChanged(int status) {
        }

        @Override
        public void onPreviewFrame(byte[] frame) {
        }

        @Override
        public void startWill(FragmentManager fragmentManager, int containerId, WillParam param,
                              VideoCallback videoCallback, CaptureCallback captureCallback, StepCallback stepCallback) {
        }

        @Override
        public void stopWill(FragmentManager fragmentManager) {
        }
    }
}
