/*
 * On a "200" customer-information response, sets the addDbr flag on DataUploadFragment's
 * saveCarInfo from the returned sftjdbr field, then has the fragment build its upload products.
 * Other codes show the response message.
 */
package com.garnorex.car.fragment.apply;

import com.garnorex.car.entity.CustomerInfoBean;
import com.garnorex.car.http2.ResultCallbacks.ResponseCallback;
import com.garnorex.car.net.response.BaseResponse;

/**
 * 客户信息接口回调
 */
class CustomerInfoCallback implements ResponseCallback<BaseResponse<CustomerInfoBean>>
{

    final DataUploadFragment fragment;

    CustomerInfoCallback(DataUploadFragment dataUploadFragment)
    {
        this.fragment = dataUploadFragment;
    }

    @Override
    public void onResponse(BaseResponse<CustomerInfoBean> response)
    {
        if ("200".equals(response.getCode()))
        {
            // The flag is true only when sftjdbr equals "1"; null or any other value gives false.
            // It is set before buildUploadProducts runs.
            fragment.saveCarInfo.setAddDbr("1".equals(response.getData().getSftjdbr()));

            fragment.buildUploadProducts();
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
