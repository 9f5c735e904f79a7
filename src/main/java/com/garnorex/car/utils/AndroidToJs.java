/*
 * Forwards calls from page JavaScript to the owning screen by posting Handler messages. The
 * screen's handler then does the work on its own thread, not on the JavaScript thread.
 */
package com.garnorex.car.utils;

import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

/**
 * JavaScript bridge registered as "AndroidToJs" on the document and H5 web views. The page calls
 * these methods on a background thread, so each one only posts a message to the screen's handler:
 * 1000 = the document has been read to its end, 200 = the page hands back its result string
 * (obj, read by the screen as "queryAgreementBean"), 300 = the page asks to be closed.
 */
public class AndroidToJs {
    private final Handler handler;

    public AndroidToJs(Handler handler) {
        this.handler = handler;
    }

    /** The page reports that the document was read to the end. */
    @JavascriptInterface
    public void readFinished() {
        // Only the what code is sent; the screen tells the three events apart by 1000, 200 and 300
        // alone.
        handler.sendEmptyMessage(1000);
    }

    /** The page finished and hands back its result string. */
    @JavascriptInterface
    public void backResult(String queryAgreementBean) {
        // obtainMessage takes a pooled Message and carries the string in obj. A null string from
        // the page arrives as a null obj.
        Message message = handler.obtainMessage(200, queryAgreementBean);
        handler.sendMessage(message);
    }

    /** The page asks the screen to close without a result. */
    @JavascriptInterface
    public void close() {
        handler.sendEmptyMessage(300);
    }
}
