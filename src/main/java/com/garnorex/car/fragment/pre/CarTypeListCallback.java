/*
 * When the code is "200", opens a DictionaryPickerDialog over the returned list. The dialog gets
 * the current text of tvIiJbCx as its preselection and the fixed argument 2, and
 * CarTypeSelectListener handles the pick. Other codes show the server message.
 */
package com.garnorex.car.fragment.pre;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.dialog.DictionaryPickerDialog;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.net.response.BaseListResponse;

class CarTypeListCallback implements ResultCallbacks.ResponseCallback<BaseListResponse<Dictionary>> {

    final ImproveInformationFragment fragment;

    CarTypeListCallback(ImproveInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseListResponse<Dictionary> response) {

        if ("200".equals(response.getCode())) {

            new DictionaryPickerDialog(fragment.getActivity(), fragment.tvIiJbCx.getText().toString(), 2, response.getData(), new CarTypeSelectListener(this)).show();


        } else {

            fragment.showMessage(response.msg);
        }

    }

    @Override
    public void onError(String errorMsg) {

    }
}
