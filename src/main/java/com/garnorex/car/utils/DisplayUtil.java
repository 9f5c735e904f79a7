/*
 * Gathers static helpers for Android views and input. They cover regex checks on entered text and
 * showing or hiding the soft keyboard through InputMethodManager. They also measure text width,
 * apply coloured or resized spans, and convert between milliseconds and "HH:mm:ss". The rest build
 * or log URL queries and read the version name and foreground state. Apart from getStringWidth,
 * which measures each character through getCharWidth, and getSpanYear, which reads getSysYear, the
 * methods do not call one another. The only shared state is lastClickTime, read and updated by
 * isFastDoubleClick for every caller.
 */
package com.garnorex.car.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DisplayUtil {

    public static float getTextViewLength(Context context, String str) {
        // Uses the default paint of a throwaway TextView, so the text size and typeface of any
        // view on screen are not taken into account.
        TextView textView = new TextView(context);
        TextPaint paint = textView.getPaint();
        return paint.measureText(str);
    }

    public static void closeKeyboard(EditText et, Context context) {
        // Hides unconditionally, whereas closeSoftKeyboard hides only when isActive() is true;
        // et's window token picks the window.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
    }

    public static void showSoftKeyboard(EditText view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput is requested only when isActive() is false, so the call does nothing while
        // the input method is already active.
        if (!imm.isActive()) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void closeSoftKeyboard(EditText view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 车架号校验，使用正则
     */
    public static boolean checkEnterNumEng(String value) {
        // Short input returns early; matches() then needs the whole string to be exactly 17 ASCII
        // letters or digits, so 18 characters also fail.
        if (value.length() < 17) {
            return false;
        }
        String patternStr = "[A-Za-z0-9]{17}";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 字母数字校验，使用正则
     */
    public static boolean checkEnterCondition(String value) {
        // matches() already anchors the whole string; at least one ASCII letter or digit is
        // required, so an empty string fails.
        String patternStr = "[a-zA-Z0-9]+$";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 登录密码校验，使用正则 6~20位字母大小写加数字集合
     */
    public static boolean checkPassword(String value) {
        // The two lookaheads reject digits only and letters only, so "abc123" passes while
        // "abcdef" and "123456" fail.
        String patternStr = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 登录账号校验，使用正则 3~20位字母大小写加数字集合
     */
    public static boolean checkLoginName(String value) {
        String patternStr = "[A-Za-z0-9]{3,20}";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 字母数字校验，3~20位，使用正则
     */
    public static boolean checkEnterChar(String value) {
        String patternStr = "[A-Za-z0-9]{3,20}";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 名称校验 长度2-16，汉字、数字、字母组成
     */
    public static boolean checkEnterLimitDigit(String value) {
        // Allows two CJK ideograph ranges plus \w, which in Java also admits the underscore, so
        // "a_1" passes.
        String patternStr = "^[\u4e00-\u9fa5\uF900-\uFA2D\\w]{2,16}$";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 中英文校验
     */
    public static boolean checkEnterLetter(String value) {
        String patternStr = "^[a-zA-Z\u4E00-\u9FA5]+$";

        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 中文校验， 包括数字
     */
    public static boolean checkEnterLetterNum(String value) {
        String patternStr = "^[a-zA-Z0-9\u4E00-\u9FA5]+$";

        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 中文校验，长度在2~20
     */
    public static boolean checkEnterLetter20(String value) {
        String patternStr = "^[a-zA-Z\u4E00-\u9FA5]{2,20}$";

        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * 银行卡校验
     */
    public static boolean checkBankCardNumber(String value) {

        // Returns true when the length is outside 8 to 20 and false within it; the characters
        // themselves are not examined.
        if (value.length() < 8 || value.length() > 20) {
            return true;
        } else {
            return false;
        }
    }

    public static String getCurTime(long millis) {
        Long ONEDAY = 24 * 60 * 60 * 1000L;
        Long ONEHOUR = 60 * 60 * 1000L;
        Long ONEMINUTE = 60 * 1000L;
        Long ONESECOND = 1000L;
        // Days, hours, minutes and seconds are split off in turn, then days are folded back into
        // hours, so hours can exceed 24. For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s,
        // formatted as "25:01:01". Fields are padded to two digits, and longer values are kept
        // whole.
        Long days = (millis / ONEDAY);
        Long hours = (millis / ONEHOUR - days * 24);
        Long minutes = (millis / ONEMINUTE - days * 24 * 60 - hours * 60);
        Long seconds = (millis / ONESECOND - days * 24 * 60 * 60 - hours * 60 * 60 - minutes * 60);
        if (days > 0) {
            hours += (days * 24);
        }
        DecimalFormat format = new DecimalFormat("00");
        return format.format(hours).toString() + ":" + format.format(minutes).toString() + ":" + format.format(seconds).toString();
    }

    public static long setCurTime(String timeStr) {
        long millis = 0;
        if (!TextUtils.isEmpty(timeStr) && timeStr.contains(":")) {
            String[] split = timeStr.split(":");
            // Needs three colon-separated integers: "01:02:03" gives 3600000 + 120000 + 3000 =
            // 3723000. Missing parts or non-digits throw, while an empty string or one with no
            // colon returns 0.
            millis = (long) (Integer.parseInt(split[0]) * 60 * 60 * 1000) + (Integer.parseInt(split[1]) * 60 * 1000) + (Integer.parseInt(split[2]) * 1000);
        }
        return millis;
    }

    public static long setCurTime2(long hour, long minute, long second) {
        // For example, 1, 2 and 3 give 3723000.
        return (hour * 60 * 60 * 1000) + (minute * 60 * 1000) + (second * 1000);
    }

    public static boolean isNumber(String value) {
        // The * quantifier lets an empty string count as a number; only ASCII digits pass, with no
        // sign or decimal point.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher match = pattern.matcher(value);
        if (match.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查是不是正确的手机
     */
    public static boolean checkPhoneNum(String phone) {
        // Exactly 11 digits starting with 1, with no spaces, plus sign or country code.
        String phoneRegex = "^1\\d{10}$";

        return phone.matches(phoneRegex);
    }

    /**
     * 判断是不是纯数字
     */
    public static boolean checkNumber(String chars) {

        // Gives the same result as isNumber, including true for an empty string.
        Pattern pattern = Pattern.compile("^[0-9]*$");

        return pattern.matcher(chars).matches();

    }
    /**
     * 把Unicode转化为utf-8
     */
    public static String toUtf8(String str) {
        // Encodes to UTF-8 and decodes with the same charset, so well-formed text comes back with
        // the same characters.
        return new String(str.getBytes(StandardCharsets.UTF_8), StandardCharsets.UTF_8);
    }

    public static int getDateSpanDays(String bigDate, String smallDate) {
        long days = 0;
        // Both arguments must be yyyyMMdd in the default time zone. The gap is truncated to whole
        // days and is negative when bigDate is earlier. A parse failure is printed and 0 returned.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        try {
            Date fDate = format.parse(bigDate);
            Date oDate = format.parse(smallDate);
            long l = fDate.getTime() - oDate.getTime();
            days = l / 1000 / 60 / 60 / 24;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (int) days;
    }

    public static void URLGETPath(String tag, String url, Map<String, String> sParaTemp) {
        // Only logs the URL and returns nothing. Every entry is prefixed with "&", so {a=1} logs
        // url followed by "?&a=1".
        String URLGETPath = "?";
        for (Map.Entry<String, String> entry : sParaTemp.entrySet()) {
            URLGETPath += "&";
            URLGETPath += entry.getKey() + "=" + entry.getValue();
        }
        LogUtil.i(tag + "--->" + url + URLGETPath);
    }

    public static boolean checkEnterEng(String value) {
        String patternStr = "[A-Za-z0-9]+$";
        boolean result = value.matches(patternStr);
        return result;
    }

    /**
     * Time of the last isFastDoubleClick call that returned false; it starts at 0, so the first
     * call passes.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Only accepted clicks move lastClickTime, so taps keep being rejected until 1500 ms have
        // passed since the last accepted one.
        if (timeD < 1500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 传入map集合, 返回key值
     * @param map
     * @param value map的键值对的 value值
     * @return map的键值对的 key值
     */
    public static String getKey(HashMap<String, Object> map, String value) {
        // Returns the first key in HashMap iteration order whose value equals value, or "" if none
        // does. When keys share a value, the one found depends on that order.
        String key = "";
        for (String getKey: map.keySet()){
            if (map.get(getKey).equals(value)){
                key = getKey;
                break;
            }
        }
        return key;
    }

    public static String setDoubleOrInt(float dimensionTotal) {
        int dimensionIntTotal = (int) dimensionTotal;
        // The cast truncates, so 3.0f gives "3" while 3.5f gives "3.5".
        return (dimensionTotal == dimensionIntTotal) ? (dimensionIntTotal + "") : (dimensionTotal + "");
    }

    public static boolean isHundredthValue(int numberTotal) {
        // True for positive multiples of 100 such as 300; 0 and negative multiples fail the second
        // test.
        return numberTotal % 100 == 0 && numberTotal >= 100;
    }

    public static boolean isUnique(Collection<?> c) {
        // Relies on equals and hashCode through HashSet: [a, b, a] gives sizes 3 and 2, so the
        // result is false.
        return c.size() == new HashSet<>(c).size();
    }

    public static String removeSpace(String order_id) {
        // Strips only leading ' ' characters; tabs and trailing spaces stay, and an all-space
        // string comes back unchanged.
        for (int i = 0; i < order_id.length(); i++) {
            if (order_id.charAt(i) != ' ') {//keep going until you find a non-space character
                order_id = order_id.substring(i, order_id.length());//make substring with the beginCharacter
                break;
            }
        }
        return order_id;
    }

    public static void setTextViewColor(Context context, TextView tv, int id, String text, int start, int end) {
        // A start of -1 leaves the TextView untouched. id is passed straight to
        // ForegroundColorSpan as the colour value, and context is not used.
        if (start == -1) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan span = new ForegroundColorSpan(id);
        builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(builder);
    }

    public static void setTextViewSize(Context context, TextView tv, String text, float proportion, int start, int end) {
        SpannableString ss = new SpannableString(text);
        // 设置字体大小
        ss.setSpan(new RelativeSizeSpan(proportion), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(ss);
    }

    public static int getStringWidth(TextView textView, String info, int width) {
        // Starts from width and adds each character's measured width; += narrows the sum to int on
        // each step. Measuring leaves the view showing the last character.
        for (int i = 0; i < info.length(); i++) {
            char c = info.charAt(i);
            float charWidth = getCharWidth(textView, c);
            width += charWidth;
            LogUtil.d("TextViewWidth--->#" + i + ": " + c + ", width=" + charWidth + ", sum=" + width);
        }
        return width;
    }

    public static float getCharWidth(TextView textView, char c) {
        textView.setText(String.valueOf(c));
        // measure(0, 0) passes UNSPECIFIED specs, so the width is the view's natural width for one
        // character, padding included.
        textView.measure(0, 0);
        int width = textView.getMeasuredWidth();
        return width;
    }

    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        boolean isBackground = false;
        // Only entries whose process name equals the package name count, and the last one decides.
        // If none matches, the result stays false. Any importance other than IMPORTANCE_FOREGROUND
        // counts as background.
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {

                Log.i(context.getPackageName(), "此appimportace =" + appProcess.importance
                        + ",context.getClass().getName()=" + context.getClass().getName()
                );
                if (appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    Log.i(context.getPackageName(), "处于后台" + appProcess.processName);
                    isBackground = true;
                } else {
                    Log.i(context.getPackageName(), "处于前台" + appProcess.processName);
                    isBackground = false;
                }
            }
        }
        return isBackground;
    }

    public static void setTextVisOrGone(TextView textView, String text) {
        // Null or empty text hides the view with GONE and keeps its old text.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * 拼接string
     *
     * @param params 拼接参数
     */
    public static String setUrlParams(String url, HashMap<String, String> params) {
        // For example, {a=1, b=2} gives url?a=1&b=2 after the final "&" is removed; order follows
        // map iteration and values are appended as given. A null or empty map returns url
        // unchanged.
        StringBuffer sb = new StringBuffer(url);
        if (params != null && !params.isEmpty()) {
            sb.append("?");
            Set<String> keys = params.keySet();
            for (String key : keys) {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * 拼接string
     *
     * @param params 拼接参数
     */
    public static String setUrlParams(String url, Map<String, String> params) {
        // Same output as the HashMap overload; callers holding a HashMap bind to that more
        // specific overload.
        StringBuffer sb = new StringBuffer(url);
        if (params != null && !params.isEmpty()) {
            sb.append("?");
            Set<String> keys = params.keySet();
            for (String key : keys) {
                sb.append(key).append("=").append(params.get(key)).append("&");
            }
            sb.deleteCharAt(sb.length() - 1);

        }
        return sb.toString();
    }

    public static String getVersionName(Context context) {
        // Returns "" for a null context and also when the package lookup fails.
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getSidFlag() {
        Date currentTime = new Date();
        // 17 digits down to the millisecond in the default time zone, so two calls in the same
        // millisecond return the same value.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return formatter.format(currentTime);
    }

    public static String getSysYear() {
        Calendar calendar = Calendar.getInstance();
        return String.valueOf(calendar.get(Calendar.YEAR));
    }

    public static String getSpanYear(String year) {
        // Subtracts year from the current year; non-integer input makes Integer.valueOf throw, and
        // a later year gives a negative result.
        int sysYear = Integer.valueOf(getSysYear());
        int charYear = Integer.valueOf(year);
        return String.valueOf(sysYear - charYear);
    }
}
