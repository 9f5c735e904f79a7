/*
 * Checks the file list returned for the fund request screen. On code "200" it scans the files of
 * each sub-category code and either shows a warning or continues with queryTaskId(true). Otherwise
 * it shows the server message. It reads fragment.subCategoriesCodes and fragment.loanSignFlag, the
 * latter written by RequestFundsDataCallback2.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.applyinfo.AppPrefs;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.DataDictionaryUtils;
import com.garnorex.car.utils.JsonUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class RequestFundsCheckCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final RequestFundsFragment fragment;

    RequestFundsCheckCallback(RequestFundsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        boolean success = "200".equals(response.getCode());
        if (success) {
            // The data is serialised back to JSON so DataDictionaryUtils can extract each
            // category's list from one string.
            String signEmpowerFiles = JsonUtil.toJson(response.getData());
            // A comma-separated list, e.g. "1,3" gives ["1","3"], and each code is looked up on
            // its own.
            String[] subCategoriesCode = fragment.subCategoriesCodes.split(",");
            SignEmpowerFile rejectedFile = null;
            for (String string : subCategoriesCode) {
                List<SignEmpowerFile> subList = DataDictionaryUtils.json2MapSignEmpowerFile(string, signEmpowerFiles);
                if (subList != null) {
                    for (int i = 0; i < subList.size(); i++) {
                        SignEmpowerFile file = subList.get(i);
                        // Because && binds tighter than ||, a file with approve status "2" counts
                        // under any code other than "1". Under code "1" it counts only when KhType
                        // is "2" and loanSignFlag is "1". Example: code "3" with status "2" leads
                        // to the warning.
                        if ("2".equals(file.getApproveStatus()) && (!"1".equals(string)
                                || "2".equals(AppPrefs.getKhType()) && !TextUtil.isEmpty(fragment.loanSignFlag) && "1".equals(fragment.loanSignFlag))) {
                            rejectedFile = file;
                            // The break ends only the inner loop, so later codes are still
                            // scanned. Once set, rejectedFile is never reset to null, so one hit
                            // is enough for the warning.
                            break;
                        }
                    }
                }
            }
            if (rejectedFile != null) {
                fragment.showWarning("请上传合格的请款文件");
            } else {
                fragment.queryTaskId(true);
            }
        } else {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String message) {}
}
