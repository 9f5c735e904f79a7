/*
 * Formats and converts date strings with Locale.CHINA patterns. Each call makes its own
 * SimpleDateFormat, so no formatter is shared between threads.
 */
package com.garnorex.car.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式转换
 */
public class DateUtil {
    private static final String DAY_PATTERN = "yyyy-MM-dd";

    /**
     * 把 date 从 fromPattern 格式转成 toPattern 格式，注意目标格式在前。
     * 如 formatString("2020-01-05 02:00:00", "yyyy年MM月dd日", "yyyy-MM-dd") 得 "2020年01月05日"
     * （只解析开头能匹配 fromPattern 的部分）。空值得 ""，解析不了的原样返回。
     */
    public static String formatString(String date, String toPattern, String fromPattern) {
        if (TextUtil.isEmpty(date)) {
            return "";
        }
        try {
            // Parsing is lenient: it reads from the start and ignores trailing text, and
            // out-of-range fields roll over, so "2020-13-01" becomes 2021-01-01.
            Date parsed = new SimpleDateFormat(fromPattern, Locale.CHINA).parse(date);
            return new SimpleDateFormat(toPattern, Locale.CHINA).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * 按 pattern 格式化日期
     */
    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * days 天之前的日期，yyyy-MM-dd；0 为今天
     */
    public static String zdTime(int days) {
        Calendar calendar = Calendar.getInstance();
        // Subtracting days rolls across month and year ends, so 5 days before March 2 falls in
        // late February. A negative days value gives a future date.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(calendar.getTime(), DAY_PATTERN);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String dTTime() {
        return format(new Date(), DAY_PATTERN);
    }
}
