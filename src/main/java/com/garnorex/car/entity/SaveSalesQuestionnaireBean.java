/*
 * Carries one sales questionnaire submission: four lists of answers, the application number, sale
 * and customer contact details, the writer and several flags, as a serializable bean.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class SaveSalesQuestionnaireBean implements Serializable {
    private List<String> one;//第一部分问卷答案
    private List<String> two;//第二部分问卷答案
    private List<String> three;//第三部分问卷答案
    private List<String> four;//第四部分问卷答案
    private String applyNo;//申请单号
    private boolean saveFlag;
    private String remark;
    private String saleEmail; //销售邮箱
    private String email;//客户邮箱
    private String saleName;//销售姓名
    private String name;//客户姓名
    private String salePhone;//销售手机号
    private String phone;//客户手机号
    private String writer;//填写人
    private String custNextFlag;//客户是否下一步的标志
    private String questionnaireFalg1;
    private String questionnaireFalg2;

}
