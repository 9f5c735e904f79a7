/*
 * Each limit is a String, so callers must parse the down and up bounds before checking a chosen
 * ratio against them.
 */
package com.garnorex.car.entity;

import lombok.Data;

/**
 * 产品参数：首付比例、尾付比例可调整的范围（apply/products/ParamInfo）。
 */
@Data
public class ProductParamBean {
    // 首付比例下限、上限
    private String fsfblScaleDown;
    private String fsfblScaleUp;
    // 尾付比例下限、上限
    private String fwfblScaleDown;
    private String fwfblScaleUp;
}
