/*
 * Serializable pair of bankCardName and ahkrlx with Lombok-generated accessors.
 */
package com.garnorex.car.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BankCardNameVoInfo implements Serializable {
    private String ahkrlx;
    private String bankCardName;
}
