/*
 * Tags each best image from pushed backup data with "1" in the request params and hands it to the
 * presenter, reached through the owning VideoDataCallback.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.verify;

import com.tencent.cloud.huiyansdkface.facelight.net.model.Param;
import com.tencent.cloud.huiyansdkface.liveness.detect.callback.BestImgListener;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

class ActRefDataForwarder implements BestImgListener {
    final VideoDataCallback callback;

    ActRefDataForwarder(VideoDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBestImg(YTActRefData data) {
        Param.appendBestImgInfo("1");
        this.callback.presenter.handleActRefData(data);
    }
}
