/*
 * Pairs a left and a right entry, each with a title, URL, path, tips and two product codes, and
 * Lombok @Data generates the accessors.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class UploadDataSubclassProduct {
    /**
     * 左数据
     */
    private String leftTitle;
    /**
     * Starts as true, and Lombok names its accessors isLeftMust and setLeftMust.
     */
    private boolean isLeftMust = true;
    private String leftUrl;
    private String leftPath;

    private int bgLeftPath;
    private String leftTips;
    private String productLeftLargeCode;
    private String productLeftSubclassCode;
    /**
     * 右数据
     */
    private String rightTitle;
    private boolean isRightMust = true;
    private String rightUrl;
    private String rightPath;
    private int bgRightPath;
    private String rightTips;
    private String productRightLargeCode;
    private String productRightSubclassCode;
}
