/*
 * Runs a file-menu action on the entry at position in the given list. contract_download_delete
 * removes it, contract_download_edit downloads it, and contract_download_view previews it through
 * showFile unless its type cannot be previewed.
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

/**
 * 文件管理菜单选择项点击回调
 */
class SignEmpowerFileMenuListener implements IntPairCallback {
    /**
     * Raw list holding SignEmpowerFile entries; position indexes into it and each entry is cast on
     * use.
     */
    final List files;
    final QySignFileUploadActivity activity;

    SignEmpowerFileMenuListener(QySignFileUploadActivity activity, List list) {
        this.activity =activity;
        this.files = list;
    }

    @Override
    public void onRangeChanged(int actionCode, int position) {
        switch (actionCode) {
            case R.id.contract_download_delete:
                activity.removeFile(files, position);
                break;
            case R.id.contract_download_edit:
                activity.downloadFile(files, position);
                break;
            case R.id.contract_download_view:
                SignEmpowerFile bsSignFile = (SignEmpowerFile) files.get(position);
                // FileUtil maps the file type to an int; 3 only shows a not-supported message
                // instead of a preview.
                int type = FileUtil.getFileTypeInt(bsSignFile.getAfiletype());
                // Falls back to getAnewfilename when getFjxlname is empty.
                String name = TextUtil.isEmpty(bsSignFile.getFjxlname()) ? bsSignFile.getAnewfilename() : bsSignFile.getFjxlname();
                if (3 == type) {
                    activity.showMessageDialog("该文件类型不支持预览");
                } else {
                    // Passes the entry's id, the mapped type int, the chosen display name and the
                    // raw file type string.
                    activity.showFile(((SignEmpowerFile) files.get(position)).getAid(), type, name, bsSignFile.getAfiletype());
                }
                break;
            default:
                break;
        }
    }
}
