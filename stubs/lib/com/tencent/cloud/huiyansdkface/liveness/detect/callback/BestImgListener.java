// Stand-in for the face SDK's liveness callback (BestImgListener), which ships only inside the SDK's AAR: the best
// face image of the check; backup reference images reach it the same way.
package com.tencent.cloud.huiyansdkface.liveness.detect.callback;

import com.tencent.youtu.ytposedetect.data.YTActRefData;

public interface BestImgListener extends BackupDataCallback {
    void onBestImg(YTActRefData data);

    @Override
    default void onBackupData(YTActRefData data) {
        onBestImg(data);
    }
}
