/*
 * Holds three string values in a Lombok @Data bean with generated accessors.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class JcInfoBean {
  private String axm;
  private String azjh;
  private String akhlx;
}
