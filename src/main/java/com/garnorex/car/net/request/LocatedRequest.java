/*
 * Location request of province, country, city and optional type; with explicit constructors
 * present, Lombok adds no no-argument constructor.
 */
package com.garnorex.car.net.request;

import lombok.Data;

@Data
public class LocatedRequest {

    /**
     * Leaves type null; the four-argument constructor sets it.
     */
    public LocatedRequest(String province, String country, String city) {
        this.province = province;
        this.country = country;
        this.city = city;
    }

    public LocatedRequest(String province, String country, String city,String
            type) {
        this.province = province;
        this.country = country;
        this.city = city;
        this.type=type;

    }

    private String province;
    private String country;
    private String city;
    private String type;
}
