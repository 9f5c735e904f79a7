// Stand-in for the face SDK's JSON error (JsonParseException), which ships only inside the SDK's AAR:
// thrown when a text is not the JSON of the wanted class.
package com.tencent.cloud.huiyansdkface.json;

public class JsonParseException extends Exception {

    public JsonParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
