/*
 * Reports the result of a file save through the activity's showMessage. On success it shows a
 * fixed prefix followed by the saved path; on failure it shows a fixed error message.
 */
package com.garnorex.car.activity.state;

import com.garnorex.car.net.callback.FileSaveCallback;

class EarlySettlementSaveCallback2 extends FileSaveCallback {
    final EarlySettlementActivity activity;

    EarlySettlementSaveCallback2(EarlySettlementActivity earlySettlementActivity) {
        activity = earlySettlementActivity;
    }

    @Override
    public void onSuccess(String path, String name, long length) {
        // Drops the primary shared-storage prefix for display, so
        // /storage/emulated/0/Download/a.pdf is shown as Download/a.pdf.
        path = path.replace("/storage/emulated/0/", "");
        activity.showMessage((new StringBuilder()).append("\u4FDD\u5B58\u81F3\t").append(path).toString());
    }

    @Override
    public void onFailure(Throwable throwable) {
        activity.showMessage("\u4FDD\u5B58\u6587\u4EF6\u5F02\u5E38");
    }
}
