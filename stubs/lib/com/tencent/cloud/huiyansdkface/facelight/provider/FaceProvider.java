// Stand-in for the face SDK's face provider interface (FaceProvider), which ships only inside the SDK's AAR:
// what the verify screen asks of the provider that talks to the face server (login, resources, the compare
// result, the will video) and runs the will step. WbFaceWillImpl is one; ProviderManager holds the one in use.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import android.app.FragmentManager;
import android.content.Context;

import com.tencent.cloud.huiyansdkface.facelight.net.model.FaceWillResult;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.net.model.request.actlight.FlashReq;
import com.tencent.cloud.huiyansdkface.facelight.net.model.result.LoginResult;

public interface FaceProvider {
    void login(String nonce, String sign, long timeout, ProviderCallback<LoginResult> callback);

    void getFaceResource(boolean withFaceResource, String type, ProviderCallback<WbFaceWillRes> callback);

    void getFaceResult(int tag, byte[] video, byte[] wbVideo, String videoMd5, String activeType, String luxJudge,
                       FlashReq flashReq, String willType, String noNeedAsr, String asrRetryNum, String answerAudio,
                       String screenshot, ProviderCallback<FaceWillResult> callback);

    void uploadFaceWillVideo(int tag, String videoMd5, String videoPath, ProviderCallback callback);

    PermissionList getPermissionList();

    int getProtocolImgSrc();

    void onStartFaceVerify(Context context);

    void onEnterFaceLivePage(WbUiTips tips);

    void onQuitFaceLivePage();

    void onFaceStatusChanged(int status);

    void onPreviewFrame(byte[] frame);

    void startWill(FragmentManager fragmentManager, int containerId, WillParam param, VideoCallback videoCallback,
                   CaptureCallback captureCallback, StepCallback stepCallback);

    void stopWill(FragmentManager fragmentManager);
}
