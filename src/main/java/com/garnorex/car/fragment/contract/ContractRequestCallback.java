/*
 * Builds the contract submission request from a server reply: on a "200" code the data is turned
 * into JSON, the bondManList, car, customer and main sections are copied, car and main are
 * overwritten with form values, and retailDate plus the stored taskId are added before the result
 * goes to submitContract. Other codes only toast the server message.
 */
package com.garnorex.car.fragment.contract;

import com.google.gson.Gson;
import com.garnorex.car.http2.ResultCallbacks;
import com.garnorex.car.net.request.BaseRequest;
import com.garnorex.car.net.response.BaseResponse;

import org.json.JSONException;
import org.json.JSONObject;

class ContractRequestCallback implements ResultCallbacks.ResponseCallback<BaseResponse<Object>> {
    final ContractGenerationFragment fragment;
    final String taskId;

    ContractRequestCallback(ContractGenerationFragment fragment, String taskId) {
        this.fragment = fragment;
        this.taskId = taskId;
    }

    @Override
    public void onError(String errMsg) {

    }

    @Override
    public void onSuccess(BaseResponse<Object> response) {
        if ("200".equals(response.getCode())) {
            BaseRequest request = null;
            try {
                // 处理json
                JSONObject originalJSON =
                        new JSONObject(new Gson().toJson(response.data));

                JSONObject requestJSON = new JSONObject();
                // bondManList 担保人信息
                requestJSON.put("bondManList", originalJSON.getJSONArray("bondManList"));
                // car 车辆信息
                JSONObject carJSON = originalJSON.getJSONObject("car");
                // The etVin text goes under acjh and the etOrderNo text under commno, replacing
                // whatever the server sent, so the submitted values are the ones on screen.
                carJSON.put("acjh",  fragment.etVin.getText().toString());
                carJSON.put("commno", fragment.etOrderNo.getText().toString());
                requestJSON.putOpt("car", carJSON);
                // customer 客户信息
                requestJSON.put("customer", originalJSON.getJSONObject("customer"));
                // main 主要代签合同信息
                JSONObject mainJSON = originalJSON.getJSONObject("main");
                // Account name, account number and account type from the form replace the server's
                // values under these three keys.
                mainJSON.put("ahkrkhm", fragment.tvAccountName.getText().toString());
                mainJSON.put("ahkrjjkzh", fragment.etAccountNum.getText().toString());
                mainJSON.put("ahkrlx", fragment.contractInfo.getBankCard());
                requestJSON.putOpt("main", mainJSON);
                // others
                requestJSON.put("retailDate", fragment.retailDate);
                requestJSON.put("taskId", taskId);
                request = new BaseRequest(requestJSON.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            fragment.submitContract(request);

        } else {
            fragment.showToast(response.msg);
        }
    }
}
