// Stand-in for the face SDK's will resource (WbFaceWillRes), which ships only inside the SDK's AAR: the will
// mode ("0" answer by voice, "1" listen and confirm, "2" nod, "3" read aloud) and its content.
package com.tencent.cloud.huiyansdkface.facelight.net.model;

public class WbFaceWillRes {
    public String willType;
    public WbFaceWillContent content;
}
