/*
 * Copies the will content fetched from the server onto the presenter. The will type, question,
 * answer and question audio are stored only when will is enabled and a response arrived. The will
 * listener is told it is ready only for will type "2". Failure passes the error's domain, type,
 * code and message to handleWillError, and bad network does nothing.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillContent;
import com.tencent.cloud.huiyansdkface.facelight.net.model.WbFaceWillRes;
import com.tencent.cloud.huiyansdkface.facelight.provider.RequestCallback;
import com.tencent.cloud.huiyansdkface.facelight.provider.WbFaceInnerError;
import com.tencent.cloud.huiyansdkface.facelight.provider.WillManager;

class WillResultCallback implements RequestCallback<WbFaceWillRes> {
    final LightVerifyPresenter presenter;

    WillResultCallback(LightVerifyPresenter lightVerifyPresenter) {
        this.presenter = lightVerifyPresenter;
    }

    @Override
    public void onNetworkBad() {
    }

    @Override
    public void onSuccess(WbFaceWillRes wbFaceWillRes) {
        if (WillManager.isWillEnabled() && wbFaceWillRes != null) {
            this.presenter.willType = wbFaceWillRes.willType;
            WbFaceWillContent wbFaceWillContent = wbFaceWillRes.content;
            this.presenter.question = wbFaceWillContent.question;
            this.presenter.answer = wbFaceWillContent.answer;
            this.presenter.questionAudio = wbFaceWillContent.questionAudio;
            // Comparing from the literal keeps a null willType from throwing, and a missing
            // listener skips the notice.
            if ("2".equals(this.presenter.willType) && this.presenter.willListener != null) {
                this.presenter.willListener.onWillReady();
            }
        }
    }

    @Override
    public void onFailure(WbFaceInnerError wbFaceInnerError) {
        this.presenter.handleWillError(wbFaceInnerError.domain, wbFaceInnerError.type, wbFaceInnerError.code, wbFaceInnerError.message);
    }
}
