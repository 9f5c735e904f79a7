/*
 * Async callback that receives built action reference data and forwards it unchanged to a
 * BackupDataCallback.
 */
package com.tencent.cloud.huiyansdkface.liveness.detect;

import com.tencent.cloud.huiyansdkface.common.log.HyLogger;
import com.tencent.cloud.huiyansdkface.liveness.detect.callback.BackupDataCallback;
import com.tencent.cloud.huiyansdkface.liveness.thread.async.AsyncHelper;
import com.tencent.youtu.ytposedetect.data.YTActRefData;

class RefDataCallback implements AsyncHelper.Callback<YTActRefData> {

    final DetectController                 owner;
    final BackupDataCallback                delegate;

    RefDataCallback (
            final DetectController outer,
            final BackupDataCallback delegate) {
        this.owner = outer;
        this.delegate = delegate;
    }

    @Override
    public void onResult(final YTActRefData refData) {
        HyLogger.debug("FaceDetect", "pushBackupData success,get bestImages!");
        // refData is passed on without a null check, so the delegate must handle whatever the
        // async task produced.
        delegate.onBackupData(refData);
    }
}
