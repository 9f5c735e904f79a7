/*
 * Decides from a transfer-status string whether the forward entry llForward is shown, and keeps
 * the form's editability in step with it. With code "200", empty, "0" or "2" data shows the entry
 * and posts IntHolder(0). Any other value hides it and posts IntHolder(1). Non-"200" codes only
 * toast the server message.
 */
package com.garnorex.car.fragment.customer;

import android.view.View;

import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.event.IntHolder;
import com.garnorex.car.net.response.BaseResponse;
import com.garnorex.car.utils.TextUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述: 查询转交状态，控制转交入口显示
 */
class ForwardStatusCallback implements ResultCallbacks.ResponseCallback<BaseResponse<String>> {

    final MainBorrowerInformationFragment fragment;

    ForwardStatusCallback(MainBorrowerInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse<String> response) {
        if ("200".equals(response.getCode())) {
            if (TextUtil.isEmpty(response.getData()) || "0".equals(response.getData()) || "2".equals(response.getData())) {
                fragment.llForward.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new IntHolder(0));
            } else {
                EventBus.getDefault().post(new IntHolder(1));
                fragment.llForward.setVisibility(View.GONE);
            }
            // Editability is read back from llForward's visibility, so a shown entry means an
            // editable form and a hidden one means a locked form.
            if (fragment.llForward.getVisibility() != View.VISIBLE) {
                fragment.setEditable(false);
            } else {
                fragment.setEditable(true);
            }
        } else {
            fragment.showToast(response.msg);
        }
    }

    @Override
    public void onError(String info) {}
}
