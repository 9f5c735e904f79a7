/*
 * Pairs a total, held as text, with a list of draft items, with accessors generated by Lombok.
 */
package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

@Data
public class DraftListBean {
    private String total;
    private List<DraftItemBean> rows;
}
