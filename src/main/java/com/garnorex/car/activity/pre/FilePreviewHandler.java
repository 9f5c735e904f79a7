/*
 * Handles messages posted to the file preview screen and then closes it. Code 200 stores the text
 * of the message object as the "queryAgreementBean" extra and returns RESULT_OK, code 300 closes
 * without setting a result, and any other code is ignored and leaves the screen open.
 */
package com.garnorex.car.activity.pre;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 文件预览事件处理
 */
class FilePreviewHandler extends Handler {

    final FilePreviewActivity activity;

    FilePreviewHandler(FilePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatchMessage(@NonNull Message msg) {
        // The base dispatch runs first, so any message callback or handleMessage still sees the
        // message before the activity may finish.
        super.dispatchMessage(msg);

        switch (msg.what) {
            case 200:
                Intent intent = new Intent();
                // 将上一个页面请求的bean返回，从而回显，此处如果为空，上一个页面也要做容错处理
                intent.putExtra("queryAgreementBean", String.valueOf(msg.obj));
                activity.setResult(Activity.RESULT_OK, intent);
            // Case 200 has no break and falls into this case, so both codes reach finish().
            // String.valueOf turns a null obj into the text "null", not into a null extra.
            case 300:
                break;
            default:
                // 其他消息不处理
                return;
        }
        // 销毁当前页面
        activity.finish();

    }
}
