/*
 * Dispatches actions on a row of a file list: the first argument is the id of the tapped control
 * and the second is the row index into files. Edit starts a download, delete removes the entry
 * through the activity, and view previews the file unless its type maps to 3.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class FileActionListener implements IntPairCallback {

    final MortgageFilingActivity activity;
    /**
     * A raw list; the view branch casts its elements to SignEmpowerFile.
     */
    final List files;

    FileActionListener(MortgageFilingActivity activity, List files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int i, int l) {
        // Ids other than the three below are ignored.
        switch (i) {
            case R.id.contract_download_edit:
                activity.downloadFile(files, l, false, null);
                break;
            case R.id.contract_download_delete:
                activity.deleteFile(files, l);
                break;
            case R.id.contract_download_view:
                SignEmpowerFile item = (SignEmpowerFile) files.get(l);
                int type = FileUtil.getFileTypeInt(item.getAfiletype());
                // The display name falls back to anewfilename when fjxlname is empty.
                String fileName = TextUtil.isEmpty(item.getFjxlname()) ? item.getAnewfilename() : item.getFjxlname();
                // type 3 cannot be previewed
                if (3 == type) {
                    activity.showMessageDialog("该文件类型不支持预览");
                } else {
                    activity.previewFile(((SignEmpowerFile) files.get(l)).getAid(), type, fileName, item.getAfiletype());
                }
                break;
        }
    }
}
