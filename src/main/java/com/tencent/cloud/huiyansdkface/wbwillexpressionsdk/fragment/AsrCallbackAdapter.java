/*
 * Relays speech-recognition outcomes to the fragment. Success sends the answer with the stored
 * token, and a request failure becomes a 51100 network error. Other errors first detach the video
 * encoder's callback, then either ask the host to retry or report the error.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.log.impl.HyLogger;
import com.tencent.cloud.huiyansdkface.http.BaseRequest;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrListener;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.VideoEncoder;
import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.recorder.VideoAudioRecorder;

final class AsrCallbackAdapter implements WillAsrListener {
    final WillFragment fragment;
    final String token;

    AsrCallbackAdapter(WillFragment willFragment, String str) {
        this.fragment = willFragment;
        this.token = str;
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrListener
    public final void onSuccess() {
        HyLogger.debug("FaceWillFragment", "onAsrSuccess");
        // "1" is sent together with the token given at construction.
        WillFragment.sendAnswerWithoutAudio(this.fragment, "1", this.token);
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrListener
    public final void onFailed(BaseRequest.ErrorType requestErrorType, int i, String str) {
        if (this.fragment.callback != null) {
            // The reason joins the error type, code and message with commas; nothing is reported
            // without a callback.
            this.fragment.callback.onError(WbFaceInnerError.create("WBFaceErrorDomainCompareNetwork", "51100", "网络异常", requestErrorType + "," + i + "," + str));
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrListener
    public final void onError(boolean z, WbFaceInnerError wbFaceInnerError) {
        // videoRecorder must be non-null here, as it is read without a check.
        VideoAudioRecorder recorder = this.fragment.videoRecorder;
        HyLogger.debug("WbVideoAudioRecorder", "cancelVideoCallback:" + recorder.videoEncoder);
        VideoEncoder encoder = recorder.videoEncoder;
        if (encoder != null) {
            // The encoder's callback is cleared before either branch, so it no longer reports to
            // its listener whether the recognition is retried or fails.
            encoder.callback = null;
        }
        // z chooses between asking the host for a retry and passing the error on.
        if (z) {
            if (this.fragment.callback != null) {
                this.fragment.callback.onAsrRetry();
            }
        } else if (this.fragment.callback != null) {
            this.fragment.callback.onError(wbFaceInnerError);
        }
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.asr.WillAsrListener
    public final void onRetry() {
        this.fragment.faceView.retryAsr();
    }
}
