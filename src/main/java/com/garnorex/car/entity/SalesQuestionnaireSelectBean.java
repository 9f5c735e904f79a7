/*
 * Gathers four string lists, one through four, plus sale contact fields, writer, remark and
 * status; it does not implement Serializable.
 */
package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

@Data
public class SalesQuestionnaireSelectBean {

    private List<String> one;

    private List<String> two;

    private List<String> three;

    private List<String> four;

    private String salePhone;

    private String saleName;

    private String saleEmail;

    private String writer;

    private String remark;

    private String status;

}
