/*
 * Handler that drives the character-by-character highlighting of the will text. Each message with
 * what 2 advances curMoveIndex by one, may take a screenshot, compute move parameters, scroll a
 * line or stop the timer at set indices, and then redraws the highlight up to the new index.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import android.os.Handler;
import android.os.Message;
import com.tencent.cloud.huiyansdkface.tools.log.HyLogger;

final class WillScrollHandler extends Handler {
    final WillFragment fragment;

    WillScrollHandler(WillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        // If the fragment is detached, the message is dropped without touching its views or
        // counters.
        if (!fragment.isAdded()) {
            HyLogger.error("FaceWillFragment", "kalaOkHandler willFragemnt not added()!");
            return;
        }
        if (msg.what == 2) {
            // The comparison uses the index before it is incremented. With numToScreenshot 3, the
            // screenshot happens on the tick that moves the index from 3 to 4.
            if (fragment.curMoveIndex == fragment.numToScreenshot) {
                HyLogger.debug("FaceWillFragment", "time to screenshot");
                WillFragment.screenshotView(fragment);
            }
            fragment.curMoveIndex++;
            // This runs once, on the first tick, before the nextMoveValue check below.
            if (fragment.curMoveIndex == 1) {
                WillFragment.calTextAutoMoveParams(fragment);
            }

            if (fragment.curMoveIndex == fragment.nextMoveValue) {
                HyLogger.info("FaceWillFragment",
                        "needScroll，scroll lines=" + fragment.autoMoveCount
                                + ",moveCount:" + fragment.nextMoveValue);
                WillFragment.scrollToNextLine(fragment);
            }
            // For a five-character text, ticks 1 to 5 each highlight one more character. Tick 6
            // cancels and clears the timer, then returns without redrawing.
            if (fragment.curMoveIndex > fragment.willText.length()) {
                HyLogger.info("FaceWillFragment", "kalaOk finished!");
                //播放完毕，结束
                if (null != fragment.autoMoveTimer) {
                    fragment.autoMoveTimer.cancel();

                    fragment.autoMoveTimer = null;
                }
                return;
            }

            fragment.highlightEnd = fragment.curMoveIndex;
            WillFragment.drawKalaOkText(fragment);
        }
    }
}
