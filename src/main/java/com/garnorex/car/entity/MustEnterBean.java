/*
 * Holds a view with its prompt text and an integer type code; Lombok adds accessors but, given
 * this constructor, no other one.
 */
package com.garnorex.car.entity;

import android.view.View;

import lombok.Data;

/**
 * 必填大集合
 */

@Data
public class MustEnterBean {
    public MustEnterBean(int type, String tips, View view) {
        this.type = type;
        this.tips = tips;
        this.view = view;
    }

    private int type;// 类型 0 edittext 1spinner  2 datepinker 3 附件
    private String tips;
    private View view;
}
