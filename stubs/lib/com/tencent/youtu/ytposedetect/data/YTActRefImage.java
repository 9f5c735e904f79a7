// Stand-in for YouTu's reference image of an action check (YTActRefImage), which ships only inside the face
// SDK's AAR: an image (JPEG) with the face points on it and its checksum.
package com.tencent.youtu.ytposedetect.data;

public class YTActRefImage {
    public byte[] image;
    public float[] xys;
    public String checksum;
}
