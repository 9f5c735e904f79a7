// Stand-in for the face SDK's permission list (PermissionList), which ships only inside the SDK's AAR: the
// permissions a provider needs, each with the texts shown when it is missing or refused.
package com.tencent.cloud.huiyansdkface.facelight.provider;

import java.util.LinkedHashMap;
import java.util.Map;

public class PermissionList {
    /** Permission name -> its texts, in the order they were added. */
    public final Map<String, PermissionTip> permissions = new LinkedHashMap<>();

    public void addPermission(String permission, PermissionTip tip) {
        permissions.put(permission, tip);
    }

    /** The texts of one permission: why it is asked, where to allow it, and the reason reported if refused. */
    public static class PermissionTip {
        public final String openTip;
        public final String setupTip;
        public final String setupTipAndroid;
        public final String reason;

        public PermissionTip(String openTip, String setupTip, String setupTipAndroid, String reason) {
            this.openTip = openTip;
            this.setupTip = setupTip;
            this.setupTipAndroid = setupTipAndroid;
            this.reason = reason;
        }
    }
}
