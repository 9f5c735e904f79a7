// Stand-in for YouTu's light-liveness result (FullPack), which ships only as a native library inside the face
// SDK's AAR: the colour sequence shown and what the camera saw (AGin).
package com.tencent.youtu.ytagreflectlivecheck.jni.cppDefine;

public class FullPack {
    public String AGin;
}
