/*
 * Dispatches row actions from the handover fragment's sign file list: the event id picks between
 * reloading the list, deleting, downloading or previewing the file at the given position in the
 * held list.
 */
package com.garnorex.car.fragment.contract;

import com.garnorex.car.R;
import com.garnorex.car.entity.SignEmpowerFile;
import com.garnorex.car.listener.IntPairCallback;
import com.garnorex.car.utils.FileUtil;
import com.garnorex.car.utils.TextUtil;

import java.util.List;

class SignFileItemClickListener implements IntPairCallback {
    final HandoverConfirmFragment fragment;
    final List items;

    SignFileItemClickListener(HandoverConfirmFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onRangeChanged(int event, int position) {
        switch (event) {
            // Event 9990 does not touch the list item; it only reloads category "35".
            case 9990:
                fragment.loadFileList(false, "35");
                break;
            case R.id.contract_download_delete:
                fragment.deleteFile(items, position);
                break;
            case R.id.contract_download_edit:
                // This action downloads using the item's afilename and aid.
                String url = ((SignEmpowerFile) items.get(position)).getAfilename();
                fragment.downloadFile(url, ((SignEmpowerFile) items.get(position)).getAid());
                break;
            case R.id.contract_download_view:
                SignEmpowerFile file = (SignEmpowerFile) items.get(position);
                int type = FileUtil.getFileTypeInt(file.getAfiletype());
                // The fjxlname is the display name unless it is empty, then anewfilename is used;
                // type 3 is refused with a toast, other types go to loadFilePreview with the raw
                // afiletype.
                String fileName = TextUtil.isEmpty(file.getFjxlname()) ? file.getAnewfilename() : file.getFjxlname();
                if (3 == type) {
                    fragment.showToast("该文件类型不支持预览");
                } else {
                    fragment.loadFilePreview(((SignEmpowerFile) items.get(position)).getAid(), type, fileName, file.getAfiletype());
                }
                break;
            default:
                break;
        }
    }
}
