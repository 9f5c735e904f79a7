package com.garnorex.car.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 金额显示
 */
public class MoneyUtil {

    /**
     * 金额加千分位并保留两位小数（四舍五入），如 "1234567.5" 得 "1,234,567.50"；
     * 空值得 "0.00"，不是数字的原样返回。已有的逗号先去掉。
     */
    public static String addComma(String money) {
        if (money == null || money.trim().length() == 0 || "null".equals(money)) {
            return "0.00";
        }
        try {
            BigDecimal value = new BigDecimal(money.replace(",", "").trim()).setScale(2, RoundingMode.HALF_UP);
            DecimalFormat df = new DecimalFormat("#,##0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(value);
        } catch (NumberFormatException e) {
            return money;
        }
    }
}
