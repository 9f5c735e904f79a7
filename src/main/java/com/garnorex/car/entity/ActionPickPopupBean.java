/*
 * Lombok data bean holding a method name, a method type and a check flag.
 */
package com.garnorex.car.entity;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ActionPickPopupBean {
  private String methodName;
  private String methodType;
  /**
   * Defaults to true for the no-argument and two-argument constructors.
   */
  private boolean isCheck = true;

  public ActionPickPopupBean(String methodName, String methodType) {
    this.methodName = methodName;
    this.methodType = methodType;
  }

  public ActionPickPopupBean(String methodName, String methodType, boolean isCheck) {
    this.methodName = methodName;
    this.methodType = methodType;
    this.isCheck = isCheck;
  }
}
