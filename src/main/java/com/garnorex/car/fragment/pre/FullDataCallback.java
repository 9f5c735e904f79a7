/*
 * Handles the full-data reply for SigningAuthorizationFragment by rebuilding its signFiles list
 * from key "1" of the data and then calling openPreviewIfReady, which opens the preview only if
 * the last tap was on the second agreement row. Any code other than "200" shows the server message
 * instead.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class FullDataCallback implements ResponseCallback<BaseResponse<Object>> {
    final SigningAuthorizationFragment fragment;

    FullDataCallback(SigningAuthorizationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> result) {
        try {
            if ("200".equals(result.getCode())) {
                // Clearing first makes a repeated request replace the entry instead of adding a
                // second one.
                if (fragment.signFiles.size() > 0) {
                    fragment.signFiles.clear();
                }
                // The untyped data is serialised and parsed again to get a JSONObject.
                JSONObject data = new JSONObject(JsonUtil.toJson(result.getData()));

                // Without key "1" the list stays empty, and openPreviewIfReady then returns
                // without opening anything.
                if (data.has("1")) {
                    Map<String, List<SignEmpowerFile>> sqMap = DataDictionaryUtils.json2SqFile(data.getString("1"));
                    fragment.signFiles.add(new SignFile("请阅读后签署以下协议", sqMap.get("PFL")));
                }
                fragment.openPreviewIfReady();
            } else {
                fragment.showMessage(result.msg);
            }
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(String error) {

    }
}
