/*
 * Holds a product's name, tip text, codes and subclass list; Lombok builds the accessors.
 */
package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

/**
 * 产品信息
 */
@Data
public class UploadDataProduct {

    private String productName;
    private String tips;
    private String productLargeCode;//公共code
    private String productSubclassCode;//子类code
    /**
     * Starts true for every new instance; the constructor leaves it alone.
     */
    private boolean isArrow = true;

    /**
     * The two codes stay null until their setters are called.
     */
    public UploadDataProduct(String productName, String tips, List<UploadDataSubclassProduct> subclassList) {
        this.productName = productName;
        this.tips = tips;
        this.subclassList = subclassList;
    }

    private List<UploadDataSubclassProduct> subclassList;

}
