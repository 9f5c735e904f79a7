/*
 * Keeps two separate SignEmpowerFile lists under the fields PFL and YX.
 */
package com.garnorex.car.entity;

import java.util.List;

import lombok.Data;

@Data
public class SignFileEntity {
    private List<SignEmpowerFile> PFL;
    private List<SignEmpowerFile> YX;
}
