/*
 * Value holder for one title tab; Lombok builds accessors, and equals compares the title and both
 * flags.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode
@Data
public class TitleTabBean implements Serializable {

    private String title;
    private boolean isSelect;
    private boolean noDel;//删除时可选

    /**
     * This is the only constructor, so every tab needs all three values.
     */
    public TitleTabBean(String title, boolean isSelect, boolean noDel) {
        this.title = title;
        this.isSelect = isSelect;
        this.noDel = noDel;
    }
}
