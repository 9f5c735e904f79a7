/*
 * Static helpers that read a birth date, an age or a sex code from an identity number of 15 or 18
 * characters, plus countAge, which works from a yyyy-MM-dd string such as the one getBirthday
 * builds. getAge and getBirthday first check that every character is a digit, except the last one
 * of an 18-character number, and return an empty string when the check fails. The substring
 * getters and getAgeByIdCard check nothing and read the 18-character layout. No method touches
 * shared state.
 */
package com.garnorex.car.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class IdCard {

    /**
     * 15位 身份证号码   最小长度
     */
    public final int CHINA_ID_MIN_LENGTH = 15;
    /**
     * 18位 身份证号码   最大长度
     */
    public final int CHINA_ID_MAX_LENGTH = 18;

    /**
     * 根据生日(yyyy-MM-dd)计算周岁
     *
     * @param birthday 生日
     * @return 周岁，日期格式不正确时返回 0
     */
    public static int countAge(String birthday) {
        // SimpleDateFormat is lenient by default, so an out-of-range day rolls into the next month
        // instead of failing, and text after a valid date is ignored.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date birthDate = format.parse(birthday);
            Calendar cal = Calendar.getInstance();
            // A future birth date throws IllegalArgumentException, which the ParseException
            // handler below does not catch, so it reaches the caller.
            if (cal.getTime().before(birthDate)) {
                throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
            }
            // Today's fields must be read before the same Calendar is moved to the birth date
            // below. MONTH is zero-based on both sides, so the comparison still holds.
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(birthDate);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH);
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            // Starts from the plain year difference, then subtracts one if this year's birthday is
            // still ahead: a year gap of 24 with today in month index 2 and the birthday in month
            // index 4 gives 23.
            int age = yearNow - yearBirth;
            //今年还没过生日
            if (monthNow < monthBirth || (monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth)) {
                age--;
            }
            return age;
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string yields 0, which callers cannot tell apart from a real age of
            // zero.
            return 0;
        }
    }

    /**
     * 获得本年年龄
     *
     * @param idCard 身份证
     * @return String
     */
    public static String getAge(String idCard) {
        // Age here is only the current year minus the birth year, so before the birthday passes it
        // can be one higher than countAge; an invalid or wrongly sized number yields an empty
        // string.
        Calendar c = Calendar.getInstance();
        String use_date_year;
        int now_year = c.get(Calendar.YEAR);
        String age = "";
        boolean formatFlag = true;
        int sCardNumLength = idCard.toCharArray().length;
        //15位------18位
        if (sCardNumLength == 15) {
            // Each pass first acts on the previous character's result, so the last character's
            // result survives in formatFlag and is tested again after the loop.
            for (int i = 0; i < idCard.toCharArray().length; i++) {
                if (!formatFlag) {
                    return age;
                }
                formatFlag = Character.isDigit(idCard.toCharArray()[i]);
            }

        } else if (idCard.toCharArray().length == 18) {
            //有X的情况
            formatFlag = true;
            // Stops one short so the final check character, which may be X, need not be a digit.
            for (int i = 0; i < idCard.toCharArray().length - 1; i++) {
                if (!formatFlag) {
                    return age;
                }
                formatFlag = Character.isDigit(idCard.toCharArray()[i]);
            }
        }
        if (formatFlag && idCard.length() == 15) {
            // A 15-digit number stores a two-digit year at positions 6-7 and is read as 19xx:
            // digits 85 give 1985.
            use_date_year = "19" + idCard.substring(6, 8);
            age = now_year - Integer.parseInt(use_date_year) + "";
        } else if (formatFlag && idCard.length() == 18) {
            // An 18-character number stores the four-digit year at positions 6-9.
            use_date_year = idCard.substring(6, 10);
            age = (now_year - Integer.parseInt(use_date_year)) + "";
        }
        return age;
    }

    /**
     * 返回生日
     *
     * @param idCard
     * @return
     */
    public static String getBirthday(String idCard) {

        String birStr = "";

        String use_date_year;

        String month;

        String day;

        boolean formatFlag = true;
        //15位------18位
        if (idCard.toCharArray().length == 15) {
            for (int i = 0; i < idCard.toCharArray().length; i++) {
                if (!formatFlag) {
                    return birStr;
                }
                formatFlag = Character.isDigit(idCard.toCharArray()[i]);
            }

        } else if (idCard.toCharArray().length == 18) {
            //有X的情况
            formatFlag = true;
            for (int i = 0; i < idCard.toCharArray().length - 1; i++) {
                if (!formatFlag) {
                    return birStr;
                }
                formatFlag = Character.isDigit(idCard.toCharArray()[i]);
            }
        }
        if (formatFlag && idCard.length() == 15) {

            use_date_year = "19" + idCard.substring(6, 8);
            month = idCard.substring(8, 10);
            day = idCard.substring(10, 12);

            // Builds yyyy-MM-dd, the form countAge parses, with month and day taken as the two
            // digits written in the number.
            birStr = use_date_year + "-" + month + "-" + day;

        } else if (formatFlag && idCard.length() == 18) {

            use_date_year = idCard.substring(6, 10);
            month = idCard.substring(10, 12);
            day = idCard.substring(12, 14);

            birStr = use_date_year + "-" + month + "-" + day;
        }


        return birStr;
    }

    /**
     * 获取出生日期
     *
     * @param idCard
     * @return
     */
    public static String getBirthByIdCard(String idCard) {
        // These getters take fixed 18-character offsets with no length or digit check: an input
        // shorter than their end index throws StringIndexOutOfBoundsException, and a 15-character
        // number yields digits from other fields.
        return idCard.substring(6, 14).toString();
    }

    /**
     * 获取年份
     *
     * @param idCard
     * @return
     */
    public static String getYearByIdCard(String idCard) {
        return idCard.substring(6, 10).toString();
    }

    /**
     * 获取月份
     *
     * @param idCard
     * @return
     */
    public static String getMonthByIdCard(String idCard) {
        return idCard.substring(10, 12).toString();
    }

    /**
     * 获取日期
     *
     * @param idCard
     * @return
     */
    public static String getDateByIdCard(String idCard) {
        return idCard.substring(12, 14).toString();
    }


    /**
     * 获取年龄
     */
    public static int getAgeByIdCard(String idCard) {
        // Year difference from the 18-character layout only; non-digit year characters make
        // Integer.valueOf throw NumberFormatException.
        int iAge = 0;
        Calendar cal = Calendar.getInstance();
        int iCurrYear = cal.get(Calendar.YEAR);
        String year = idCard.substring(6, 10);
        iAge = iCurrYear - Integer.valueOf(year);
        return iAge;
    }

    /**
     * 性别
     *
     * @param IdNum
     * @return
     */
    public static String getSexByIdCard(String IdNum) {
        // Returns 1 when the sex digit is odd and 2 when it is even; that digit is at index 16 for
        // 18 characters and index 14 for 15, and any other length returns 1. A non-digit there
        // makes parseInt throw.
        String sex = "2";
        if (IdNum.length() == 18) {
            int num = Integer.parseInt(IdNum.substring(16, 17));
            if (num % 2 != 0)
                sex = "1";
        } else if (IdNum.length() == 15) {
            int num = Integer.parseInt(IdNum.substring(14, 15));
            if (num % 2 != 0)
                sex = "1";
        } else {
            sex = "1";
        }
        return sex;
    }

    public static String getSexMxByIdCard(String IdNum){
        // Same parity rule as getSexByIdCard, mapped to 男 for odd and 女 for even, with empty input
        // answered by an empty string.
        if(TextUtil.isEmpty(IdNum)){
            return "";
        }
        String sex = "女";
        if (IdNum.length() == 18) {
            int num = Integer.parseInt(IdNum.substring(16, 17));
            if (num % 2 != 0)
                sex = "男";
        } else if (IdNum.length() == 15) {
            int num = Integer.parseInt(IdNum.substring(14, 15));
            if (num % 2 != 0)
                sex = "男";
        } else {
            sex = "男";
        }
        return sex;
    }
}
