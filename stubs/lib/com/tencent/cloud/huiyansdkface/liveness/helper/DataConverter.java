// Stand-in for the face SDK's light-liveness data converter (DataConverter), which ships only inside the SDK's
// AAR: turns what the camera saw of the colours into the text sent with the compare request.
package com.tencent.cloud.huiyansdkface.liveness.helper;

public final class DataConverter {

    private DataConverter() {
    }

    public static String convert(String agin) {
        return agin == null ? "" : agin;
    }
}
