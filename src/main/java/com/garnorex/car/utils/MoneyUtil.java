/*
 * Formats money amounts by delegating to StringUtil.addComma, so "1234.5" gives "1,234.50" from
 * either class.
 */
package com.garnorex.car.utils;

import com.garnorex.car.utils.string.StringUtil;

/**
 * 金额显示
 */
public class MoneyUtil {

    /**
     * 金额加千分位并保留两位小数（四舍五入），同 StringUtil.addComma。
     */
    public static String addComma(String money) {
        return StringUtil.addComma(money);
    }
}
