/*
 * Pins the plain-Java rules of IdCard, StringUtil, TextUtil and ExactComputationByLong with fixed
 * inputs and expected strings, with no Android screen or server involved.
 */
package com.garnorex.car.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garnorex.car.utils.string.StringUtil;

import org.junit.Test;

/** The input rules the application forms rest on: ID cards, phone numbers, text and money. */
public class UtilRulesTest {

    @Test
    public void idCardGivesBirthdayAndSexOnlyForDigitIds() {
        // The 18-digit and 15-digit forms of the same ID give one birthday, and a letter among the
        // digits gives an empty string.
        assertEquals("1949-12-31", IdCard.getBirthday("11010519491231002X"));
        assertEquals("1949-12-31", IdCard.getBirthday("110105491231002"));
        assertEquals("", IdCard.getBirthday("1101051949123A002X"));
        // The digits 2 and 3 just before the last character give sex "2" and "1", and "1" reads as
        // 男.
        assertEquals("2", IdCard.getSexByIdCard("11010519491231002X"));
        assertEquals("1", IdCard.getSexByIdCard("110105194912310037"));
        assertEquals("男", IdCard.getSexMxByIdCard("110105194912310037"));
    }

    @Test
    public void legalIdNeedsItsCheckDigit() {
        assertTrue(StringUtil.isLegalId("11010519491231002X"));
        // Changing only the final character, or using month 13, fails; 16 characters fail on
        // length.
        assertFalse(StringUtil.isLegalId("110105194912310021"));
        assertFalse(StringUtil.isLegalId("11010519491331002X"));
        assertFalse(StringUtil.isLegalId("1101051949123100"));
    }

    @Test
    public void mobileNumbersAndEmptyText() {
        assertTrue(StringUtil.isMobileNumber("13800138000"));
        // A second digit of 2 fails, and so do ten digits.
        assertFalse(StringUtil.isMobileNumber("12800138000"));
        assertFalse(StringUtil.isMobileNumber("1380013800"));
        // A single space does not count as empty for TextUtil.isEmpty, and emptyString turns the
        // text "null" into an empty string.
        assertFalse(TextUtil.isEmpty(" "));
        assertEquals("", StringUtil.emptyString("null"));
    }

    @Test
    public void moneyIsGroupedWithTwoDecimals() {
        // 1234567.891 rounds to two places and gains thousands commas. Empty input gives "0.00",
        // while addCommaNull gives "" for "null".
        assertEquals("1,234,567.89", StringUtil.addComma("1234567.891"));
        assertEquals("0.00", StringUtil.addComma(""));
        assertEquals("", StringUtil.addCommaNull("null"));
    }

    @Test
    public void exactComputationRoundsHalfUpToCents() {
        // Results round half up to two places: 5 − 2.125 = 2.875 gives 2.88, and 1.234 × 2 = 2.468
        // gives 2.47. divide("1", "3") gives "33.33".
        assertEquals("2.88", ExactComputationByLong.subtract("5", "2.125"));
        assertEquals("0.30", ExactComputationByLong.add("0.1", "0.2"));
        assertEquals("2.47", ExactComputationByLong.multiply("1.234", "2"));
        assertEquals("33.33", ExactComputationByLong.divide("1", "3"));
        assertEquals("1000", ExactComputationByLong.toPlainString("1E+3"));
        // Equality ignores trailing zeros, so 1.0 and 1.00 compare equal.
        assertTrue(ExactComputationByLong.compareEqual("1.0", "1.00"));
        assertTrue(ExactComputationByLong.compareGreaterThan("10", "9.99"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void divisionByZeroIsRefused() {
        // A zero divisor throws IllegalArgumentException instead of returning a result.
        ExactComputationByLong.divide("1", "0");
    }
}
