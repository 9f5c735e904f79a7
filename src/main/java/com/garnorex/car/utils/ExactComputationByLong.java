package com.garnorex.car.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

/**
 * @description 金额的精确计算工具类
 */
public class ExactComputationByLong {

    /**
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static String subtract(String v1, String v2) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The rounded BigDecimal passes through a double before formatting, so very large or very
        // precise results can lose digits; the pattern always prints two decimals, e.g. 5 - 2.125
        // gives "2.88".
        v1 = b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        v1 = toPlainString(v1);
        return new DecimalFormat("######0.00").format(Double.parseDouble(v1));
    }

    /**
     * @param v1 第一个加数
     * @param v2 第二个加数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        BigDecimal d = new BigDecimal(v1);
        BigDecimal f = new BigDecimal(v2);
        v1 = d.add(f).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        v1 = toPlainString(v1);
        return new DecimalFormat("######0.00").format(Double.parseDouble(v1));
    }

    /**
     * @param v1 计算累加值
     * @return 多个参数的和
     */
    public static String add(List<String> v1) {
        // An empty list yields "" rather than "0.00"; a null or unparsable element throws
        // NumberFormatException.
        if (v1.size() == 0) return "";
        BigDecimal dd = new BigDecimal(0);
        for (String value : v1) {
            // The sum is not rounded here; DecimalFormat rounds with HALF_EVEN, so a total of
            // 0.125 prints as "0.12".
            dd = dd.add(new BigDecimal(value));
        }
        String vv = dd + "";
        vv = toPlainString(vv);
        return new DecimalFormat("######0.00").format(Double.parseDouble(vv));
    }

    /**
     * @param v1 第一个乘数
     * @param v2 第二个乘数
     * @return 两个参数的乘积
     */
    public static String multiply(String v1, String v2) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        BigDecimal f = new BigDecimal(v1);
        BigDecimal d = new BigDecimal(v2);
        v1 = f.multiply(d).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "";
        v1 = toPlainString(v1);
        return new DecimalFormat("######0.00").format(Double.parseDouble(v1));
    }

    /**
     * @param v1    第一个乘数
     * @param v2    第二个乘数
     * @param value 舍入模式
     * @return 两个参数的乘积
     */
    public static String multiply(String v1, String v2, int value) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        BigDecimal f = new BigDecimal(v1);
        BigDecimal d = new BigDecimal(v2);
        v1 = f.multiply(d).setScale(2, value).doubleValue() + "";
        v1 = toPlainString(v1);
        return new DecimalFormat("######0.00").format(Double.parseDouble(v1));
    }

    /**
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商的百分数值
     */
    public static String divide(String v1, String v2) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        // Only the literal "0" is rejected; "0.0" passes this check and then fails with
        // ArithmeticException in divide.
        if ("0".equals(v2)) throw new IllegalArgumentException("The scale must be a positive integer or zero");
        // The quotient is kept to four places so that as a percentage it has two, e.g. 1 / 3 gives
        // 0.3333 and then "33.33".
        float num = new BigDecimal(v1).divide(new BigDecimal(v2), 4, BigDecimal.ROUND_HALF_UP).floatValue();
        String vvv = new DecimalFormat("0.00%").format(num);
        // Removes the trailing percent sign, leaving only the percentage number.
        vvv = vvv.substring(0, vvv.length() - 1);
        vvv = toPlainString(vvv);
        return vvv;
    }

    /**
     * @param v1           被除数
     * @param v2           除数
     * @param roundingMode 舍入模式
     * @return 两个参数的商的百分数值
     */
    public static String divide(String v1, String v2, int roundingMode) {
        v1 = toPlainString(v1);
        v2 = toPlainString(v2);
        if ("0".equals(v2)) throw new IllegalArgumentException("The scale must be a positive integer or zero");
        float num = new BigDecimal(v1).divide(new BigDecimal(v2), 4, roundingMode).floatValue();
        String vvv = new DecimalFormat("0.00%").format(num);
        vvv = vvv.substring(0, vvv.length() - 1);
        vvv = toPlainString(vvv);
        return vvv;
    }


    /**
     * @param v1   被比较数
     * @param v2   比较数
     * @return 被比较数 大于 比较数
     */
    public static boolean compareGreaterThan(String v1, String v2) {
        // compareTo ignores scale, so "1.0" and "1.00" compare equal.
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == 1;
    }

    /**
     * @param v1   被比较数
     * @param v2   比较数
     * @return 两个参数比较 = 0  被比较数 等于 比较数
     */
    public static boolean compareEqual(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == 0;
    }

    /**
     * @param v1   被比较数
     * @param v2   比较数
     * @return 被比较数 小于 比较数
     */
    public static boolean compareLessThan(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) == -1;
    }

    /**
     * @param v1   被比较数
     * @param v2   比较数
     * @return 被比较数 小于或等于 比较数
     */
    public static boolean compareLessEqual(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) != 1;
    }

    /**
     * @param v1   被比较数
     * @param v2   比较数
     * @return 被比较数 大于或等于 比较数
     */
    public static boolean compareGreaterEqual(String v1, String v2) {
        return new BigDecimal(v1).compareTo(new BigDecimal(v2)) != -1;
    }

    /*
    解决带有科学计数法的方法
     */
    public static String toPlainString(String s) {
        // Null or empty input counts as zero, and spaces are removed; scientific notation such as
        // "1E+3" comes back as "1000".
        if (TextUtil.isEmpty(s)) s = "0";
        s = s.replace(" ", "");
        return new BigDecimal(s).toPlainString();
    }
}
