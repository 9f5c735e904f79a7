/*
 * Reconciles a financing-plan list response with the state of FinancingInformationFragment.
 * pendingText holds an MD5 of the list's Gson JSON as a fingerprint. The first response stores the
 * fingerprint and the list. A later response with a different fingerprint replaces the list and
 * calls clearFields, and an unchanged list still clears fields if the vehicle price has changed.
 */
package com.garnorex.car.fragment.apply;

import com.google.gson.Gson;
import com.garnorex.car.entity.Dictionary;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseListResponse;
import com.garnorex.car.utils.Pwd5Utils;
import com.garnorex.car.utils.TextUtil;
import com.garnorex.car.utils.string.StringUtil;

/**
 * 方案接口回调
 */
class FinancingPlanCallback implements ResponseCallback<BaseListResponse<Dictionary>>
{

    final FinancingInformationFragment fragment;
    /**
     * When true, the first load also calls loadCostBean(true, false); later responses ignore this
     * flag.
     */
    final boolean refresh;

    FinancingPlanCallback(FinancingInformationFragment financingInformationFragment, boolean z)
    {
        this.fragment = financingInformationFragment;
        this.refresh = z;
    }

    @Override
    public void onResponse(BaseListResponse<Dictionary> response)
    {
        if ("200".equals(response.getCode()))
        {
            // Gated on canEdit, so a fragment that cannot edit keeps evRzSfBl as it was.
            if (fragment.canEdit)
            {
                fragment.evRzSfBl.setEnabled(true);
            }

            // An empty pendingText marks the first successful response.
            if (TextUtil.isEmpty(fragment.pendingText))
            {
                fragment.pendingText = Pwd5Utils.convertMD5(new Gson().toJson(response.getData()));
                fragment.dictionaries = response.getData();

                // 更新花费
                if (refresh)
                {
                    fragment.loadCostBean(true, false);
                }
            }
            else if (!fragment.pendingText.equals(Pwd5Utils.convertMD5(new Gson().toJson(response.getData()))))
            {
                // 检测到方案内容变更
                fragment.pendingText = Pwd5Utils.convertMD5(new Gson().toJson(response.getData()));
                // The list is refilled in place, so any holder of this same list object sees the
                // new entries.
                fragment.dictionaries.clear();
                fragment.dictionaries.addAll(response.getData());
                fragment.clearFields();
            }
            else if (!fragment.vehiclePrice.equals(StringUtil.addComma(fragment.saveCarInfo.getClzj()).replace(",", "")))
            {
                // 检测到金额变更
                fragment.pendingText = Pwd5Utils.convertMD5(new Gson().toJson(response.getData()));
                // Reached only when the fingerprint matched. vehiclePrice is compared with clzj
                // after StringUtil.addComma and the removal of every comma; on a mismatch
                // vehiclePrice takes the raw clzj.
                fragment.vehiclePrice = fragment.saveCarInfo.getClzj();
                fragment.clearFields();
            }
        }
        else
        {
            fragment.showMessage(response.msg);
        }
    }

    @Override
    public void onError(String error)
    {

    }
}
