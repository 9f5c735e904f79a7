/*
 * Turns a file list reply into SignEmpowerFile entries for one dictType and hands them on. With
 * refresh set they all go to downloadAllFiles; otherwise they go to the file list dialog. The data
 * is turned back into JSON first because the reply body arrives as a plain Object.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class EarlySettlementFileListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final EarlySettlementActivity activity;
    final String dictType;
    final boolean refresh;
    EarlySettlementFileListCallback(EarlySettlementActivity activity, String dictType, boolean refresh) {
        this.activity = activity;
        this.dictType = dictType;
        this.refresh = refresh;
    }

    @Override
    public void onResponse(BaseResponse<Object> response) {
        // Codes other than "200" are dropped here without any message.
        if ("200".equals(response.getCode())) {
            String dataJson = JsonUtil.toJson(response.getData());
            List<SignEmpowerFile> fileList = DataDictionaryUtils.json2MapSignEmpowerFile(dictType, dataJson);
            if (refresh) {
                activity.downloadAllFiles(fileList);
            } else {
                activity.showFileListDialog(fileList);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
