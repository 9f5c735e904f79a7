package com.garnorex.car.activity.state;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

/**
 * Row actions of the attachment list dialog: delete, download or preview the file at the given
 * position of files, told apart by the id of the view tapped.
 */
class DeleteConfirmListener implements IntPairCallback {
    final MortgageFilingActivity activity;
    final List<SignEmpowerFile> files;

    DeleteConfirmListener(MortgageFilingActivity activity, List<SignEmpowerFile> files) {
        this.activity = activity;
        this.files = files;
    }

    @Override
    public void onRangeChanged(int viewId, int position) {
        switch (viewId) {
            case R.id.tvDelete:
                activity.deleteFile(files, position);
                break;
            case R.id.tvDownload:
                activity.downloadFile(files, position, false, null);
                break;
            case R.id.tvPreviewDown:
                SignEmpowerFile file = files.get(position);
                int type = FileUtil.getFileTypeInt(file.getAfiletype());
                // 显示名优先用附件小类名称
                String fileName = TextUtil.isEmpty(file.getFjxlname()) ? file.getAnewfilename() : file.getFjxlname();
                // type 3 cannot be previewed
                if (3 == type) {
                    activity.showMessageDialog("该文件类型不支持预览");
                } else {
                    activity.previewFile(file.getAid(), type, fileName, file.getAfiletype());
                }
                break;
            default:
                break;
        }
    }
}
