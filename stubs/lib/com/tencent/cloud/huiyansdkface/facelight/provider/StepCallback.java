// Stand-in for the face SDK's will step callback (StepCallback), which ships only inside the SDK's AAR: the
// will step tells the verify screen which step it is in (0 answer, 2 nod, 3 read), with the nod callback for
// the nod step.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public interface StepCallback {
    void onStep(int step, NodCallback nodCallback);
}
