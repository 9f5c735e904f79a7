// Stand-in for YouTu's reference images of an action check (YTActRefData), which ships only inside the face
// SDK's AAR: the best face image, and the ones for the eyes and the mouth.
package com.tencent.youtu.ytposedetect.data;

public class YTActRefData {
    public YTActRefImage best;
    public YTActRefImage eye;
    public YTActRefImage mouth;
}
