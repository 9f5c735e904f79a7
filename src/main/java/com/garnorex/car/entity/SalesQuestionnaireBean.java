/*
 * Pairs a problem text with its option type, numeric type code and Dictionary options.
 */
package com.garnorex.car.entity;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Only the all-arguments constructor exists, taking values in field order.
 */
@Data
@AllArgsConstructor
public class SalesQuestionnaireBean implements Serializable {

    private String problem;

    private String optionType;

    private int optionTypeCode;

    private List<Dictionary> optionBeanList;
}
