/*
 * Bundles two flag strings, a code string, a financing item list and a cost bean into one mutable
 * request with Lombok-generated accessors.
 */
package com.garnorex.car.net.request;

import com.garnorex.car.entity.FinancingItemBean;
import com.garnorex.car.entity.GetCostBean;

import java.util.List;

import lombok.Data;

@Data
public class CostCalRequest {
    private String costNextFlag;

    private String costFlag;
    private String agdzlx;

    private List<FinancingItemBean> financingItems;

    private GetCostBean scb;
}
