/*
 * Pairs a file name with its SignEmpowerFile list; the all-args constructor takes the name first.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class SignFile implements Serializable {
    private String fileName;
    private List<SignEmpowerFile> signEmpowerFiles;
}
