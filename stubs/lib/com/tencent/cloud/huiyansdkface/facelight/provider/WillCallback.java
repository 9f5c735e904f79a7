// Stand-in for the face SDK's will step callback (WillCallback), which ships only inside the SDK's AAR: what the
// will step (WillFragment) reports to the verify screen: its record, its errors, and its requests to retry
// or to show an animation.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface WillCallback {
    /** The answer is recorded: how it was judged, which try, the detail, and the screenshot (Base64). */
    void onRecordFinish(String type, String index, String detail, String screenshot);

    void onError(WbFaceInnerError error);

    /** The user gave up (e.g. the play volume stayed too low). */
    void onCancel(WbFaceInnerError error);

    /** No voice was heard while answering. */
    void onMuteError(WbFaceInnerError error);

    void onAsrStart();

    void onAsrRetry();

    /** The nod was not seen; confirm is true for the confirming nod. */
    void restartNod(boolean confirm);

    void showActionAnimation(String tip, int animation, OnAnimFinishListener listener);
}
