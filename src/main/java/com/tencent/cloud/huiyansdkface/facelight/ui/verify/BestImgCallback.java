/*
 * Logs the best frame from liveness detection and passes it straight to the presenter; unlike
 * ActRefDataForwarder, it adds nothing to the request params.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.liveness.detect.callback.BestImgListener;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

class BestImgCallback implements BestImgListener {
    final LightVerifyPresenter presenter;

    BestImgCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBestImg(YTActRefData data) {
        HyLogger.debug(LightVerifyPresenter.TAG, "onReceiveBestImg");
        this.presenter.handleActRefData(data);
    }
}
