/*
 * Builds a JSON request as a JSONObject subclass. Its keys come from a serialized object, JSON
 * text, a map, a single key, or a list of address-title beans, or it is built as a paged query
 * with a nested condition object. Each constructor and helper catches JSONException, and the list
 * and paging constructors catch any exception; all of them print the trace and continue. A failed
 * build therefore leaves only the keys put before the failure. The separate body object is part of
 * the JSON only once the paging constructor puts it under "condition".
 */
package com.garnorex.car.net.request;

import com.garnorex.car.entity.GetAppAddressTitleBean;
import com.garnorex.car.utils.JsonUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The static fields hold the key names used by the paging constructor.
 */
public class BaseRequest extends JSONObject {
    private static String ASQBH = "applyNo";
    private static String DEVICEID = "deviceId";
    private static String PAGE_INDEX = "pageNum";
    private static String PAGE_SIZE1 = "pageSize";
    private static String SORT_KEY = "sortKey";
    private static String SORT_TYPE = "sortType";
    private JSONObject body = new JSONObject();

    public BaseRequest() {
    }

    public BaseRequest(Object request) {
        try {
            // The object goes through JsonUtil, and each top-level key is then copied, so nested
            // values stay as JSONObject or JSONArray.
            JSONObject obj = new JSONObject(JsonUtil.toJson(request));
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, obj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseRequest(String str) {
        try {
            // Invalid JSON text leaves the request empty after printing the trace.
            JSONObject obj = new JSONObject(str);
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, obj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public BaseRequest(String key, Object result) {
        try {
            put(key, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The whole list is stored as a single array under appAddressTitle.
     */
    public BaseRequest(List<GetAppAddressTitleBean> result) {
        try {
            put("appAddressTitle", JsonUtil.toJsonArr(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseRequest(Map<String, Object> map) {
        try {
            JSONObject obj = new JSONObject(JsonUtil.toJson(map));
            Iterator<String> keys = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                put(key, obj.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, pageIndex 2 gives pageNum "2", pageSize is always "10", and each map entry
     * becomes a key of condition. A null sortField or sortType leaves that key out, since
     * JSONObject.put with a null value removes the mapping.
     */
    public BaseRequest(Map<String, String> map, int pageIndex, String sortField, String sortType) {
        try {
            put(PAGE_INDEX, String.valueOf(pageIndex));
            put(PAGE_SIZE1, "10");
            put(SORT_KEY, sortField);
            put(SORT_TYPE, sortType);
            for (Map.Entry<String, String> entry : map.entrySet()) {
                this.body.put(entry.getKey(), entry.getValue());
            }
            // condition is put after the loop and holds the same instance that getBody returns, so
            // later changes made through getBody() also appear in the request.
            put("condition", this.body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public JSONObject getBody() {
        return this.body;
    }

    /**
     * Replaces only the field. A body already put under condition stays the one serialized.
     */
    public void setBody(JSONObject body) {
        this.body = body;
    }

    public void putJsonRequest(String key, Object request) {
        try {
            // Nests the converted object under a single key, unlike the object constructor, which
            // spreads its keys at the top level.
            put(key, new JSONObject(JsonUtil.toJson(request)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putJsonObject(String key, JSONObject value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putJsonArray(String key, JSONArray value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void putStr(String key, String value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
