/*
 * Builds the signing list from the agreement query reply. The reply data is serialized back to
 * JSON, the entry under the activity's role is parsed into groups of files, the "PFL" group is
 * appended to activity.signFiles, and the RecyclerView gets a new vertical adapter over that same
 * list. The list is then published through PreMainUtils for other screens, and the submit button
 * state is refreshed.
 */
package com.garnorex.car.activity.pre;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnorex.car.adapter.SigningFileAdapter;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.entity.SignFile;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.PreMainUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议查询 结果回调
 */
class SignListResponseCallback implements ResponseCallback<BaseResponse<Object>> {

    final SignListActivity activity;

    SignListResponseCallback(SignListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        try {
            if ("200".equals(response.getCode())) {
                // 获取 role 和 文件
                JSONObject qsObj = new JSONObject(JsonUtil.toJson(response.getData()));

                // When the reply has no key for the current role, nothing is appended, but the
                // adapter is still built over whatever signFiles already holds, so the list can
                // show empty.
                if (qsObj.has(activity.role)) {
                    Map<String, List<SignEmpowerFile>> qsSignMap = DataDictionaryUtils.json2SqFile(qsObj.getString(activity.role));
                    activity.signFiles.add(new SignFile("请阅读后签署以下协议", qsSignMap.get("PFL")));
                }
                // 初始化签署文件适配器
                activity.signingAdapter = new SigningFileAdapter(activity.getContext(), activity.signFiles);
                // 初始化 rvSigning
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getContext());
                // 设置为垂直滑动
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                activity.rvSigning.setLayoutManager(layoutManager);
                activity.rvSigning.setAdapter(activity.signingAdapter);

                // 供其他页面使用
                PreMainUtils.getInstance().setSignFileList(activity.signFiles);
                activity.updateSubmitButton();
            } else {
                activity.showAlert(response.msg);
            }
        } catch (JSONException e) {
            // A malformed JSON reply is rethrown unchecked, so it reaches the caller of onResponse
            // and is not shown to the user.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onError(String errMsg) {

    }
}
