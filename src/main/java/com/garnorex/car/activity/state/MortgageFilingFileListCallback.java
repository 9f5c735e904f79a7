/*
 * Turns a file list reply into SignEmpowerFile entries for one dictType. With refresh set they go
 * to downloadAllFiles; otherwise they go to confirmDelete. The data is turned into JSON before
 * parsing because it arrives as a plain Object.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

class MortgageFilingFileListCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final MortgageFilingActivity activity;
    final String dictType;
    final boolean refresh;
    MortgageFilingFileListCallback(MortgageFilingActivity activity, String dictType, boolean refresh) {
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
            // Here the refresh flag chooses between download and delete, whereas the early
            // settlement version chooses between download and a dialog.
            if (refresh) {
                activity.downloadAllFiles(fileList);
            } else {
                activity.confirmDelete(fileList);
            }
        }
    }

    @Override
    public void onError(String msg) {

    }
}
