// Stand-in for the face SDK's video recorder listener (RecordListener), which ships only inside the SDK's AAR:
// told when the recording has ended.
package com.tencent.cloud.huiyansdkface.record;

public interface RecordListener {
    void onRecordFinish();
}
