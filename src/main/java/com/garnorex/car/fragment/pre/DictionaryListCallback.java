/*
 * Turns a dictionary-list reply into a picker dialog over the fragment's activity; the chosen
 * entry comes back through DictionarySelectCallback, which reaches the fragment through this
 * object's field.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;

class DictionaryListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<Dictionary>> {
    final ImproveInformationFragment fragment;

    DictionaryListCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onResponse(BaseListResponse<Dictionary> baseListResponse) {
        if (!"200".equals(baseListResponse.getCode())) {
            this.fragment.showError(baseListResponse.msg);
            return;
        }
        // The label's current text and the whole returned list are handed to the dialog; a
        // non-"200" code shows no dialog at all.
        new DictionaryPickerDialog(this.fragment.getActivity(), this.fragment.tvIiJbCxx.getText().toString(), 2, baseListResponse.getData(), new DictionarySelectCallback(this)).show();
    }

    @Override // com.garnorex.car.callback.ResultCallbacks.ResponseCallback
    public void onError(String str) {
    }
}
