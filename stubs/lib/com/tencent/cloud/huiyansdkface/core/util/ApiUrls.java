// Stand-in for the face SDK's server addresses (ApiUrls), which ships only inside the SDK's AAR with the
// vendor's face-server host built in. Here the host is a setting: baseUrl, which the app or a test sets to
// the face server to use (the stand-in's URL); the paths are the face server stand-in's own.
package com.tencent.cloud.huiyansdkface.core.util;

public final class ApiUrls {
    /** The face server's base URL, ending in "/"; empty until set (requests then fail as network errors). */
    public static volatile String baseUrl = "";

    private ApiUrls() {
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static String getLoginPath(boolean encrypted) {
        return "face/login";
    }

    public static String getWillResPath(boolean encrypted) {
        return "face/willResource";
    }

    public static String getWillAsrPath() {
        return "face/willAsr";
    }

    public static String getWillVideoUploadPath() {
        return "face/willVideoUpload";
    }

    public static String getWillComparePath(boolean encrypted) {
        return "face/willCompare";
    }
}
