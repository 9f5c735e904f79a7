package com.garnorex.car.fragment.contract;

import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

/**
 * Check before an e-signed submit: any file rejected by review (status "2") in the checked
 * subclasses blocks it; otherwise the task id is fetched and the submit goes on.
 */
class AllFilesCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final RequestFundsFragment fragment;

    AllFilesCheckCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if (!"200".equals(response.getCode())) {
            fragment.showMessage(response.msg);
            return;
        }
        String json = JsonUtil.toJson(response.getData());
        boolean signed = "2".equals(AppPrefs.getKhType()) && !TextUtil.isEmpty(fragment.loanSignFlag)
                && "1".equals(fragment.loanSignFlag);
        boolean rejected = false;
        for (String code : fragment.subCategoriesCodes.split(",")) {
            List<SignEmpowerFile> files = DataDictionaryUtils.json2MapSignEmpowerFile(code, json);
            if (files == null) {
                continue;
            }
            for (SignEmpowerFile file : files) {
                // A rejected contract file ("1") only counts when the contract is e-signed.
                if ("2".equals(file.getApproveStatus()) && (!"1".equals(code) || signed)) {
                    rejected = true;
                    break;
                }
            }
        }
        if (rejected) {
            fragment.showWarning("请上传合格的请款文件");
        } else {
            fragment.queryTaskId(true);
        }
    }

    @Override
    public void onError(String errorMessage) {
    }
}
