/*
 * Carries the text of two agreement terms as a serializable Lombok data bean.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgreementCheckBean implements Serializable{
    //独立告知条款
    private String aloneNotificationTerms;
    //扩展业务条款
    private String expandBusinessTerms;
}
