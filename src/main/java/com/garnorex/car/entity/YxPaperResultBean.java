/*
 * Two-string holder; Lombok @Data generates its accessors, equals, hashCode and toString.
 */
package com.garnorex.car.entity;

import lombok.Data;

// 纸质信审单据结果
@Data
public class YxPaperResultBean {
    private String  paperResultDesc;
    private String paperResultReson;
}
