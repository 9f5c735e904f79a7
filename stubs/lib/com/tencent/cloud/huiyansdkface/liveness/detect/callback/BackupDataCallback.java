// Stand-in for the face SDK's liveness callback (BackupDataCallback), which ships only inside the SDK's AAR: the backup reference images, when no frames were recorded.
package com.tencent.cloud.huiyansdkface.liveness.detect.callback;

import com.tencent.youtu.ytposedetect.data.YTActRefData;

public interface BackupDataCallback {
    void onBackupData(YTActRefData data);
}
