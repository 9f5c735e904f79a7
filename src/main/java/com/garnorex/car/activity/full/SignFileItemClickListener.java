/*
 * Handles an action on a row of the sign-file list. It records the row as selectedIndex, then
 * passes that row's sub code either to showUploadPopup (delete id) or to showFileList (edit id).
 */
package com.garnorex.car.activity.full;

import com.garnorex.car.R;
import com.garnorex.car.entity.QySignFileBean;
import com.garnorex.car.listener.IntPairCallback;

/**
 * 列表项点击回调
 */
class SignFileItemClickListener implements IntPairCallback {
    final QySignFileUploadActivity activity;

    SignFileItemClickListener(QySignFileUploadActivity activity) {
        this.activity =activity ;
    }

    @Override
    public void onRangeChanged(int actionCode, int position) {
        // Set before the switch, so selectedIndex changes even for an unhandled action id.
        activity.selectedIndex = position;
        switch (actionCode) {
            case R.id.contract_download_delete:
                activity.showUploadPopup(((QySignFileBean) activity.signFiles.get(position)).getSFileSubCode());
                break;
            case R.id.contract_download_edit:
                activity.showFileList(((QySignFileBean) activity.signFiles.get(position)).getSFileSubCode());
                break;
            default:
                break;
        }
    }
}
