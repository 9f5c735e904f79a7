/*
 * Plain bank card holder, not Serializable; Lombok @Data generates accessors.
 */
package com.garnorex.car.entity;

import lombok.Data;

@Data
public class BankCard {
    private String bankcardName;
    private String bankcardnum;
    private String agreementPath;
    private String agreementType;
}
