/*
 * Generic serializable envelope for single-object responses holding a code, a message, an error
 * message and a typed payload; only the payload has a setter, and all fields stay public.
 */
package com.garnorex.car.net.response;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {

    public String code;
    public String msg;
    public T data;
    public String errorMessage;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
