/*
 * Converts and checks text from the server or from input: null and "null" handling, money
 * formatting with thousands separators through one BigDecimal-based formatter, and number parsing
 * that falls back to 0. It also checks phone numbers, ID numbers and email addresses with regexes,
 * and masks values for display. None of the helpers throws on bad input; they return 0, an empty
 * string or the input unchanged. The patterns are compiled once as static constants and shared by
 * all calls.
 */
package com.garnorex.car.utils.string;

import com.garnorex.car.utils.TextUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.regex.Pattern;

/**
 * 字符串处理：空值、金额千分位、数字转换、手机号/证件号/邮箱校验和脱敏显示
 */
public class StringUtil {

    /**
     * 大陆手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 15 位证件号（全数字）或 18 位证件号：6 位地区码、8 位出生日期、3 位顺序码、1 位校验码（数字或 X）
     */
    private static final Pattern ID_15 = Pattern.compile("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    /**
     * The year must start with 18, 19 or 20, the month must be 01-12 and the day 01-31.
     */
    private static final Pattern ID_18 = Pattern.compile("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    /**
     * 18 位证件号前 17 位的加权因子与校验码（GB 11643）
     */
    private static final int[] ID_WEIGHT = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * ID_CHECK is indexed by the weighted sum modulo 11: a sum of 24 gives 24 % 11 = 2, so the
     * last character must be 'X'.
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * null 或文字 "null" 变为 ""，其余原样返回
     */
    public static String emptyString(String str) {
        // The text "null" from the server counts as a real null; other cases such as "NULL" are
        // kept.
        if (str == null || "null".equals(str)) {
            return "";
        }
        return str;
    }

    /**
     * null 或长度为 0
     */
    public static boolean isEmpty(String str) {
        return TextUtil.isEmpty(str);
    }

    /**
     * null、空串或只有空白字符
     */
    public static boolean isBlank(String str) {
        // trim removes only characters up to U+0020, so a full-width space does not count as
        // blank.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 去掉首尾空白后为空（null 也算）
     */
    public static boolean isTrimBlank(String str) {
        // Gives the same result as isBlank.
        return str == null || "".equals(str.trim());
    }

    /**
     * 金额加千分位并保留两位小数（四舍五入），如 "1234567.5" 得 "1,234,567.50"；
     * 空值得 "0.00"，不是数字的原样返回。已有的逗号先去掉。
     */
    public static String addComma(String str) {
        // Blank input and "null" both format as zero.
        if (isBlank(str) || "null".equals(str)) {
            return "0.00";
        }
        // Rounding to scale 2 with the pattern "#,##0.00" always gives two decimals.
        return format(str, "#,##0.00", 2);
    }

    /**
     * 加千分位，整数不带小数，有小数的最多保留两位，如 "30000" 得 "30,000"、"1234.5" 得 "1,234.5"；
     * 空值得 "0"，不是数字的原样返回。
     */
    public static String addCommaN(String str) {
        if (isBlank(str) || "null".equals(str)) {
            return "0";
        }
        // "#,##0.##" drops trailing zeros after rounding to scale 2, so "1234.50" becomes
        // "1,234.5" and "5.00" becomes "5".
        return format(str, "#,##0.##", 2);
    }

    /**
     * 同 addComma，但 null、空串或 "null" 得 ""（不显示 0.00）
     */
    public static String addCommaNull(String str) {
        if (isBlank(str) || "null".equals(str)) {
            return "";
        }
        return format(str, "#,##0.00", 2);
    }

    private static String format(String str, String pattern, int scale) {
        // Existing commas are removed first so "1,234.5" parses as 1234.5; spaces at the ends are
        // trimmed.
        String plain = str.replace(",", "").trim();
        try {
            // Rounding the BigDecimal parsed from text avoids binary double errors, so "2.675"
            // rounds to 2.68.
            BigDecimal value = new BigDecimal(plain).setScale(scale, RoundingMode.HALF_UP);
            DecimalFormat df = new DecimalFormat(pattern);
            // DecimalFormat rounds half-even by default; HALF_UP matches the BigDecimal step,
            // although the value already has at most two decimals.
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(value);
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * 保留两位小数（四舍五入），如 "12.345" 得 "12.35"、"12" 得 "12.00"；空串原样返回，不是数字的原样返回
     */
    public static String keepTwoDecimalPlaces(String str) {
        if (isBlank(str)) {
            // A string of spaces is returned as it is, and null gives "".
            return str == null ? "" : str;
        }
        try {
            // "12.345" rounds half up to 12.35, and "1E+3" parses to 1000.00.
            return new BigDecimal(str.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }

    /**
     * 小数文本取整数部分（截断），如 "20.8" 得 20；空或不是数字得 0
     */
    public static int isDoubleReturnInt(String str) {
        // The cast truncates toward zero, so "-20.8" gives -20; values outside the int range are
        // clamped to Integer.MAX_VALUE or MIN_VALUE.
        return (int) isReturnDouble(str);
    }

    /**
     * 文本转 double；空或不是数字得 0
     */
    public static double isReturnDouble(String str) {
        if (isBlank(str)) {
            return 0;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3", "NaN" and "Infinity".
            return Double.parseDouble(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 文本转 int；空或不是整数得 0
     */
    public static int isReturnInt(String str) {
        if (isBlank(str)) {
            return 0;
        }
        try {
            // "20.8" is not an integer and gives 0 here, unlike isDoubleReturnInt.
            return Integer.parseInt(str.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 是否为大陆手机号（11 位，1 开头，第二位 3-9）
     */
    public static boolean isMobileNumber(String mobile) {
        // The input is not trimmed, so a number with spaces or a "+86" prefix fails.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * 身份证号格式：15 位全数字，或 18 位且出生日期段合法、末位校验码正确（末位 x 不分大小写）
     */
    public static boolean isLegalId(String id) {
        if (id == null) {
            return false;
        }
        if (id.length() == 15) {
            // 15-digit numbers are checked by the pattern only.
            return ID_15.matcher(id).matches();
        }
        if (id.length() != 18 || !ID_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern ensures the first 17 characters are digits, so char minus '0' is always
            // 0-9.
            sum += (id.charAt(i) - '0') * ID_WEIGHT[i];
        }
        // A lower-case 'x' is upper-cased so it matches 'X' in ID_CHECK.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK[sum % 11];
    }

    /**
     * 是否为邮箱地址
     */
    public static boolean isEmailAddress(String email) {
        // Spaces around the address are trimmed before matching.
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * 手机号中间四位打星，如 13812345678 得 138****5678；不足 11 位的原样返回
     */
    public static String hiddenPhoneNum(String phone) {
        if (phone == null || phone.length() < 11) {
            // emptyString turns null into "" and returns short values unchanged.
            return emptyString(phone);
        }
        // Only characters 3 to 6 are replaced; everything from index 7 on is kept, so longer input
        // keeps its whole tail.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 保留前 3 位和后 4 位，中间全部打星，如 13812345678 得 138****5678；7 位及以下原样返回
     */
    public static String hiddenSevralNum(String num) {
        if (num == null || num.length() <= 7) {
            return emptyString(num);
        }
        StringBuilder sb = new StringBuilder(num.substring(0, 3));
        // One star per hidden character: an 18-character ID gives 3 digits, 11 stars and 4 digits.
        for (int i = 3; i < num.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(num.substring(num.length() - 4)).toString();
    }

    /**
     * 姓名脱敏：两个字的保留姓（张*），三个字及以上保留首尾（张*丰、欧**锋），一个字原样
     */
    public static String hiddenName(String name) {
        if (name == null || name.length() <= 1) {
            return emptyString(name);
        }
        if (name.length() == 2) {
            // The char plus the String "*" forms a String, not a sum of char codes.
            return name.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        for (int i = 1; i < name.length() - 1; i++) {
            sb.append('*');
        }
        // length counts UTF-16 units, so each common Chinese character counts as one.
        return sb.append(name.charAt(name.length() - 1)).toString();
    }
}
