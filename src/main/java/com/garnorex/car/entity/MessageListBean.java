/*
 * Serializable page of MessageBean rows, with the total count held as a string.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MessageListBean implements Serializable {
    private String total;
    private List<MessageBean> rows;
}
