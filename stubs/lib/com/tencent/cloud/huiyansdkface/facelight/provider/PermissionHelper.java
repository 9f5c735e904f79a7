// Stand-in for the face SDK's permission helper (PermissionHelper), which ships only inside the SDK's AAR: a
// request for one permission, with the reason reported when the user refuses it.
package com.tencent.cloud.huiyansdkface.facelight.provider;

public class PermissionHelper {

    public static class PermissionRequest {
        /** The reason reported when the permission is refused. */
        public String reason;
    }
}
