/*
 * Carries a car brand query reply: the BaseResponse fields plus an rspBody that holds a response
 * code, a message and a list of CarBrand entries, read through the body's getters.
 */
package com.garnorex.car.net.response.bean;

import com.garnorex.car.entity.CarBrand;
import com.garnorex.car.net.response.BaseResponse;

import java.util.List;

public class GetCarBrandResponse extends BaseResponse {


    private RspBodyBean rspBody;

    public RspBodyBean getRspBody() {
        return rspBody;
    }

    public void setRspBody(RspBodyBean rspBody) {
        this.rspBody = rspBody;
    }

    /**
     * Declares only getters, so no method shown here can assign its fields.
     */
    public static class RspBodyBean {

        private String respCode;
        private String respMsg;
        private List<CarBrand> datas;

        public String getRespCode() {
            return respCode;
        }


        public String getRespMsg() {
            return respMsg;
        }


        /**
         * Returns the stored list itself, or null if it was never assigned.
         */
        public List<CarBrand> getDatas() {
            return datas;
        }

    }
}
