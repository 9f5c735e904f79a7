/*
 * Lazily created singleton that wraps a file upload as a ProgressRequestBody and returns it in a
 * new single-entry map whose key is shaped for a multipart part map.
 */
package com.garnorex.car.utils;

import android.os.Handler;

import com.garnorex.car.net.progress.HandlerProgressListener;
import com.garnorex.car.net.progress.ProgressRequestBody;

import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ParameterUtils {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile ParameterUtils instance;

    private ParameterUtils() {

    }

    public static ParameterUtils getInstance() {
        if (instance == null) {
            synchronized (ParameterUtils.class) {
                if (instance == null) {
                    instance = new ParameterUtils();
                }
            }
        }
        return instance;
    }

    public Map<String, RequestBody> addProgressRequestBodyMap(String key, File file, Handler mHandler) {
        // Example: key "avatar" and file a.jpg give the map key avatar"; filename="a.jpg. Each
        // call builds a new map, so the caller owns it.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        ProgressRequestBody mProgressRequestBody = new ProgressRequestBody(file, new HandlerProgressListener(mHandler, 1));
        // Multipart part name carrying the file name, as expected by a part map
        requestBodyMap.put(key + "\"; filename=\"" + file.getName(), mProgressRequestBody);
        return requestBodyMap;
    }

}
