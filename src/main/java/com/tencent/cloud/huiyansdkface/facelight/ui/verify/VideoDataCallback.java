/*
 * Stores the captured video frames on the presenter and starts verification when there is at least
 * one frame, tagging the best-image info "0". A null or empty array instead pushes backup data,
 * whose best image arrives through ActRefDataForwarder tagged "1".
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.liveness.detect.callback.VideoDatasListener;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

class VideoDataCallback implements VideoDatasListener {
    final LightVerifyPresenter presenter;

    VideoDataCallback(LightVerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVideoDatas(byte[][] videoDatas) {
        HyLogger.debug(LightVerifyPresenter.TAG, "onReceiveVideoDatas");
        // Stored before the check, so a null or empty array replaces any frames held before.
        this.presenter.videoDatas = videoDatas;
        if (this.presenter.videoDatas == null || this.presenter.videoDatas.length == 0) {
            HyLogger.warn(LightVerifyPresenter.TAG, "videoDatas is null!need Push backup data!");
            this.presenter.pushManager.pushBackupData(new ActRefDataForwarder(this));
            return;
        }
        HyLogger.debug(LightVerifyPresenter.TAG, "list num: " + this.presenter.videoDatas.length);
        Param.appendBestImgInfo("0");
        this.presenter.startVerify();
    }
}
