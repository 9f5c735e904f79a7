/*
 * Watches a flag from the encoder side and calls the fragment's reportRecordError whenever the
 * flag is reported false; a true value is ignored.
 */
package com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.fragment;

import com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.FlagListener;

final class MuteListener implements FlagListener {
    final WillFragment fragment;

    MuteListener(WillFragment willFragment) {
        this.fragment = willFragment;
    }

    @Override // com.tencent.cloud.huiyansdkface.wbwillexpressionsdk.encoder.FlagListener
    public final void onFlagChanged(boolean z) {
        if (!z) {
            this.fragment.reportRecordError();
        }
    }
}
