// Stand-in for the face SDK's face screen (FaceView), which ships only inside the SDK's AAR: what the will step
// may change on the verify screen that holds it: its tip lines.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface FaceView {
    void setTip(String tip);

    void setTipText(String text);

    /** Shows the tip and makes the tip line visible. */
    void showTip(String tip);

    void setTipVisibility(int visibility);

    void setSubTip(String tip);

    /** Shows that the spoken answer is being recognised again. */
    void retryAsr();
}
