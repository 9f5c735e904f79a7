// Stand-in for the face SDK's JSON parser (JsonParser), which ships only inside the SDK's AAR: objects to
// JSON and back by their fields, with Gson.
package com.tencent.cloud.huiyansdkface.json;

import com.google.gson.Gson;

public class JsonParser {
    private final Gson gson = new Gson();

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public <T> T fromJson(String json, Class<T> type) throws JsonParseException {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new JsonParseException("not the JSON of " + type.getSimpleName() + ": " + e.getMessage(), e);
        }
    }
}
