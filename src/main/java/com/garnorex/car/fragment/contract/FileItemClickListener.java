/*
 * Routes actions on a file list row to RequestFundsFragment by the clicked view id: preview,
 * download, reload or delete of the SignEmpowerFile at position. Ids that match no case are
 * ignored.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class FileItemClickListener implements IntPairCallback {
    /**
     * Raw List; every branch that reads an element casts it to SignEmpowerFile.
     */
    final List files;
    final RequestFundsFragment fragment;

    FileItemClickListener(RequestFundsFragment fragment, List files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int viewId, int position) {
        switch (viewId) {
            case R.id.contract_download_view:
                SignEmpowerFile yelFile = (SignEmpowerFile) files.get(position);
                int fileType = FileUtil.getFileTypeInt(yelFile.getAfiletype());
                // The display name prefers fjxlname and falls back to anewfilename when fjxlname
                // is empty.
                String fName = TextUtil.isEmpty(yelFile.getFjxlname()) ? yelFile.getAnewfilename() : yelFile.getFjxlname();
                if (3 == fileType) { // 不支持预览的文件
                    fragment.showToast("该文件类型不支持预览");
                    return;
                }
                RequestFundsFragment requestFundsFragment = fragment;
                List list = files;
                requestFundsFragment.show1PhotosDetail(((SignEmpowerFile) list.get(position)).getAid(), fileType, fName, yelFile.getAfiletype());
                return;
            case R.id.contract_download_edit:
                fragment.downloadFile(((SignEmpowerFile) files.get(position)).getAfilename(), ((SignEmpowerFile) files.get(position)).getAid());
                return;
            // A view id of 9990 reloads every file through loadAllFiles and ignores position.
            case 9990:
                fragment.loadAllFiles();
                return;
            case R.id.contract_download_delete:
                // Passes the list itself, not the element, together with position.
                fragment.removeFile(files, position);
                return;
            default:
                return;
        }
    }
}
