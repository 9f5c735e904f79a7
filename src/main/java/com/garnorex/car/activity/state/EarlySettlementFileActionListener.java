/*
 * Dispatches taps on a file row's delete, download and preview buttons to the activity, passing
 * the row's index into the held file list. Preview maps the entry's file type to a number and
 * passes the aid, that number, a display name and the raw type on.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class EarlySettlementFileActionListener implements IntPairCallback {
    final EarlySettlementActivity activity;
    final List files;
    EarlySettlementFileActionListener(EarlySettlementActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int viewId, int position) {
        // Any other view id falls through the switch with no action.
        switch (viewId) {
            case R.id.contract_download_delete:
                activity.deleteFile(files, position);
                break;
            // Passes false and null here, whereas the upload callbacks pass true, index 0 and the
            // server's returned data.
            case R.id.contract_download_edit:
                // 下载文件
                activity.downloadFile(files, position, false, null);
                break;
            // The display name prefers fjxlname and falls back to anewfilename when fjxlname is
            // empty.
            case R.id.contract_download_view:
                // 预览文件
                SignEmpowerFile signEmpowerFile = (SignEmpowerFile) files.get(position);
                int fType = FileUtil.getFileTypeInt(signEmpowerFile.getAfiletype());
                // 文件名
                String fName = TextUtil.isEmpty(signEmpowerFile.getFjxlname()) ? signEmpowerFile.getAnewfilename() : signEmpowerFile.getFjxlname();
                // A mapped type of 3 stops here with a message; every other value goes on to
                // previewFile.
                if (3 == fType) {
                    activity.showMessageDialog("该文件类型不支持预览");
                } else {
                    activity.previewFile(((SignEmpowerFile)files.get(position)).getAid(), fType, fName, signEmpowerFile.getAfiletype());
                }
                break;
        }
    }
}
