/*
 * Handles button events from the attachment download dialog, where range is the row index into the
 * fragment's signFiles. One id downloads that row, another previews it, and the second button
 * downloads all files under the callback's tag.
 */
package com.garnorex.car.fragment.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

class FileActionListener implements IntPairCallback {
    private final AttachmentListCallback parentCallback;

    FileActionListener(AttachmentListCallback parentCallback) {
        this.parentCallback = parentCallback;
    }

    @Override
    public void onRangeChanged(int id, int range) {
        switch (id) {
            case R.id.contract_download_edit:
                // The row index and tag are passed with false and a null payload, in contrast to
                // the whole-response download in ApplyResultCallback.
                parentCallback.fragment.downloadFile(range, parentCallback.tag, false, null);
                break;
            case R.id.contract_download_view:
                SignEmpowerFile file = parentCallback.fragment.signFiles.get(range);
                int type = FileUtil.getFileTypeInt(file.getAfiletype());
                // The display name prefers a non-empty Fjxlname and falls back to Anewfilename.
                String name = TextUtil.isEmpty(file.getFjxlname()) ? file.getAnewfilename()
                        :file.getFjxlname();
                // A file type that FileUtil maps to 3 gets a toast instead of a preview.
                if(3 == type) {
                    parentCallback.fragment.showToast("该文件类型不支持预览");
                    return;
                }
                // The aid is read from the list again at the same index, so it belongs to the same
                // file as the name and type above.
                parentCallback.fragment.showFile(parentCallback.fragment.signFiles.get(range).getAid(), type,name,file.getAfiletype());
                break;
            case R.id.secondButton:
                parentCallback.fragment.downloadAllFiles(parentCallback.tag);
                break;
            default:
                break;
        }
    }
}
