package com.garnorex.car.fragment.contract;

import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;

import java.util.List;

/**
 * Files of one subclass, shown in the file list dialog.
 */
class handoverConfirmRefreshFileCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final HandoverConfirmFragment fragment;
    final String subCategoriesCode;

    handoverConfirmRefreshFileCallback(HandoverConfirmFragment fragment, String subCategoriesCode) {
        this.fragment = fragment;
        this.subCategoriesCode = subCategoriesCode;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            List<SignEmpowerFile> files = DataDictionaryUtils.json2MapSignEmpowerFile(subCategoriesCode,
                    JsonUtil.toJson(response.getData()));
            fragment.showSignEmpowerFiles(files);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
