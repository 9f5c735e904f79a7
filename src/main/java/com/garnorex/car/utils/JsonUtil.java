/*
 * Converts between Java objects and JSON text with Gson and org.json, and offers two string
 * helpers. Each method builds its own Gson instance, so there is no shared configuration. The
 * parsing methods return null when StringUtil.isTrimBlank reports the input blank. toJsonArr and
 * toJsonObject go through a Gson string and return null if org.json cannot read it as the expected
 * shape.
 */
package com.garnorex.car.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnorex.car.utils.string.StringUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Object 转成Json
     *
     * @param data
     * @return
     */
    public static String toJson(Object data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        return json;
    }


    /**
     * List 用连接符拼成字符串
     *
     * @param list
     * @return
     */
    public static String List2String(List<String> list, String link) {
        // Null or empty lists give an empty string; the separator goes only between items, so a,
        // b, c joined with a comma becomes a,b,c.
        if (list == null || list.size() == 0) return "";

        StringBuilder stringBuilder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append(list.get(i));
            if(i<size-1){
                stringBuilder.append(link);
            }

        }
        return stringBuilder.toString();
    }



    /**
     * json 转成bean
     *
     * @param json
     * @return
     */
    public static <T> T json2Obj(String json, Class<T> cls) {
        if (StringUtil.isTrimBlank(json)) {
            return null;
        }

        T t = new Gson().fromJson(json, cls);
        return t;
    }

    @SuppressWarnings("unchecked")
    public static <T> T json2Any(String dataJson, Type tarType) {
        if (StringUtil.isTrimBlank(dataJson))
            return null;
        // The cast is unchecked, so a mismatch between tarType and T shows up later at the caller
        // as a ClassCastException.
        return (T) new Gson().fromJson(dataJson, tarType);
    }

    public static Map<String, Map<String, String[]>> json2Map(String dataJson) {

        if (StringUtil.isTrimBlank(dataJson))
            return null;
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds nested maps
        // holding String arrays rather than untyped values.
        Type type = new TypeToken<Map<String, Map<String, String[]>>>() {
        }.getType();
        return new Gson().fromJson(dataJson, type);
    }

    /**
     * 两个json相加
     */
    public static JSONObject jsonMerge(JSONObject jsona, JSONObject jsonb) {
        if (null != jsona && null != jsonb) {
            // The merge copies jsona and then puts every entry of jsonb into the copy. A key
            // present in both objects takes the value from jsonb.
            String string = jsona.toString();
            JSONObject jsonObject;
            try {
                // Reparsing jsona's text makes an independent copy, so neither input is changed; a
                // JSONException during the copy or merge returns null.
                jsonObject = new JSONObject(string);
                Iterator<String> keys = jsonb.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    jsonObject.put(key, jsonb.get(key));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject = null;
            }
            return jsonObject;
        } else {
            return null;
        }

    }

    /**
     * 返回json
     *
     * @param object
     * @return
     */
    public static JSONArray toJsonArr(Object object) {
        Gson gson = new Gson();
        JSONArray jsonArray = null;
        try {
            String s = gson.toJson(object);
            // An object that does not serialize to a JSON array makes JSONArray throw; the error
            // is logged and null returned.
            jsonArray = new JSONArray(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    /**
     * 返回json
     *
     * @param
     * @return JSONObject
     */
    public static JSONObject toJsonObject(Object object) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            String s = gson.toJson(object);
            // Likewise, anything that does not serialize to a JSON object, such as a list, leaves
            // the result null.
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * 去掉字符串中第一个 / 及其后面的内容
     *
     * @param text
     * @return
     */
    public static String substringString(String text) {
        if (TextUtil.isEmpty(text)) {
            return "";
        }
        int slashIndex = text.indexOf("/");
        // Only a slash after the first character cuts the text: abc/def gives abc, while /abc and
        // text with no slash come back whole.
        if (slashIndex > 0) {
            return text.substring(0, slashIndex);
        } else {
            return text;
        }
    }
}
