/*
 * Dispatches row actions from the data-upload file list to DataUploadFragment, indexing into the
 * list the listener was built with. Elements are cast to SignEmpowerFile, and unknown action ids
 * are ignored.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class DataUploadFileActionListener implements IntPairCallback {
    final DataUploadFragment fragment;
    final List files;

    DataUploadFileActionListener(DataUploadFragment fragment, List files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int actionId, int position) {
        // Action 9990 triggers a reload. Delete and edit pass the list and position on to the
        // fragment.
        switch(actionId) {
            case 9990:
                this.fragment.reloadFiles(false);
                break;
            case R.id.contract_download_delete:
                this.fragment.removeFile(this.files, position);
                break;
            case R.id.contract_download_edit:
                this.fragment.downloadFile(this.files, position, false, (String)null);
                break;
            case R.id.contract_download_view:
                SignEmpowerFile file = (SignEmpowerFile)this.files.get(position);
                int fileType = FileUtil.getFileTypeInt(file.getAfiletype());
                // The display name falls back to anewfilename when fjxlname is empty.
                String fileName = TextUtil.isEmpty(file.getFjxlname()) ? file.getAnewfilename() : file.getFjxlname();
                // File type 3 from FileUtil gets a toast instead of a preview request.
                if (3 == fileType) {
                    this.fragment.showToast("该文件类型不支持预览");
                } else {
                    this.fragment.requestFileView(((SignEmpowerFile)this.files.get(position)).getAid(), fileType, fileName, file.getAfiletype());
                }
        }

    }
}
