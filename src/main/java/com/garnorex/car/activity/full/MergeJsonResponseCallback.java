/*
 * Collects the two upload-data responses, storing type "1" in pendingSubCode and type "113" in
 * pendingCategory as JSON strings. When both are present, it joins them into one JSON object saved
 * through AppPrefs.setUploadDataMap, then refreshes the list and submit button. Callers clear both
 * fields before requesting again.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

/**
 * 分别获取两类上传资料，都返回后合并保存
 */
class MergeJsonResponseCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final QySignFileUploadActivity activity;
    final String type;

    MergeJsonResponseCallback(QySignFileUploadActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            if ("113".equals(type)) {
                activity.pendingCategory = JsonUtil.toJson(response.getData());
            }
            if ("1".equals(type)) {
                activity.pendingSubCode = JsonUtil.toJson(response.getData());
            }
            // Whichever response arrives first only stores its part and returns; the second one
            // completes the merge.
            if (TextUtil.isEmpty(activity.pendingCategory) || TextUtil.isEmpty(activity.pendingSubCode)) {
                return;
            }
            // Treats both strings as JSON objects: it drops the last '}' of the first and the
            // first '{' of the second. For example, {"a":1} and {"b":2} become {"a":1,"b":2}.
            AppPrefs.setUploadDataMap(activity.pendingSubCode.substring(0, activity.pendingSubCode.length() - 1) + "," + activity.pendingCategory.substring(1, activity.pendingCategory.length()));
            activity.adapter.notifyDataSetChanged();
            activity.updateSubmitButton();
        } else {
            activity.showMessageDialog(response.msg);
        }
    }
}
