/*
 * Builds a list of sign-authorization files for dictKey from a response and shows it in a file
 * dialog on QySignFileUploadActivity. An empty list shows a toast instead.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class SignEmpowerFileListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
        private final QySignFileUploadActivity activity;
        private final String dictKey;

        SignEmpowerFileListCallback(QySignFileUploadActivity activity, String dictKey) {
            this.activity = activity;
            this.dictKey = dictKey;
        }

        @Override
        public void onResponse(BaseResponse<Object> response) {
            // A code other than "200" does nothing here, with no dialog and no message.
            if ("200".equals(response.getCode())) {
                // The untyped data is serialized back to JSON so DataDictionaryUtils can parse it
                // under the given dictionary key.
                String json = JsonUtil.toJson(response.getData());
                List<SignEmpowerFile> list = DataDictionaryUtils.json2MapSignEmpowerFile(dictKey, json);
                if (list.size() == 0) {
                    activity.showShortToast("请先上传文件");
                    return;
                }
                activity.showFileDialog(list, dictKey);
            }
        }

        @Override
        public void onError(String errorCode) {

        }
    }
