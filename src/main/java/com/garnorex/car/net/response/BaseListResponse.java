/*
 * Generic serializable envelope for list responses with a code, a message and two separate payload
 * lists, datas and data; its fields are public, and it defines getters only.
 */
package com.garnorex.car.net.response;

import java.io.Serializable;
import java.util.List;

public class BaseListResponse<T> implements Serializable {

    public String code;
    public String msg;
    public List<T> datas;
    public List<T> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getDatas() {
        return datas;
    }

    public List<T> getData() {
        return data;
    }
}
