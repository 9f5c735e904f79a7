package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

/**
 * Row actions of the handover note file dialog: preview, download and delete; the dialog's
 * confirm button (9990) reloads the count.
 */
class HandoverConfirmFileDialogListener implements IntPairCallback {
    final HandoverConfirmFragment fragment;
    final List<SignEmpowerFile> files;

    HandoverConfirmFileDialogListener(HandoverConfirmFragment fragment, List<SignEmpowerFile> files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int viewId, int position) {
        switch (viewId) {
            case R.id.contract_download_view: {
                SignEmpowerFile file = files.get(position);
                int fileType = FileUtil.getFileTypeInt(file.getAfiletype());
                String name = TextUtil.isEmpty(file.getFjxlname()) ? file.getAnewfilename() : file.getFjxlname();
                // Type 3 has no preview.
                if (3 == fileType) {
                    fragment.showToast("该文件类型不支持预览");
                    return;
                }
                fragment.loadFilePreview(file.getAid(), fileType, name, file.getAfiletype());
                break;
            }
            case R.id.contract_download_edit:
                fragment.downloadFile(files.get(position).getAfilename(), files.get(position).getAid());
                break;
            case R.id.contract_download_delete:
                fragment.deleteFile(files, position);
                break;
            case 9990:
                fragment.loadFileList(false, "35");
                break;
            default:
                break;
        }
    }
}
