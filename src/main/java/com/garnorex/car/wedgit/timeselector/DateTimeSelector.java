/*
 * Shows a bottom dialog of number wheels bounded by a start and an end moment, with
 * selectedCalendar as the single shared value. Each fill method rebuilds one wheel from the fields
 * above it. Months are limited only in the start or end year, days only in the start or end month,
 * hours only on the start or end day, and minutes only in the start or end hour. Each fill clamps
 * its field and writes it back into selectedCalendar. The constructor clamps the first value into
 * range and fills the wheels top-down. Later on*Changed calls refill the next wheel and post a
 * delayed task for the one after.
 */
package com.garnorex.car.wedgit.timeselector;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garnorex.car.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择器：底部弹出的年/月/日/时/分滚轮。
 * <p>
 * The range is given as "yyyy-MM-dd HH:mm:ss". The current date and the result use the pattern the
 * picker shows: "yyyy年MM月dd日" with days, "yyyy年MM月" without days, and "yyyy-MM-dd HH:mm:ss" with
 * days and time.
 */
public class DateTimeSelector {

    private static final String RANGE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    /** 滚轮联动的延迟（毫秒） */
    private static final long REFRESH_DELAY = 100;

    /**
     * Wraps the caller's listener in the single-method handler type.
     */
    ResultHandler resultHandler;
    Dialog dialog;
    /** 是否显示“日” */
    boolean showDay;
    /** 是否显示“时”“分” */
    boolean showTime;
    /** 当前选中的时间 */
    Calendar selectedCalendar;

    private final Calendar startCalendar;
    private final Calendar endCalendar;

    private PickerView yearView;
    private PickerView monthView;
    private PickerView dayView;
    private PickerView hourView;
    private PickerView minuteView;

    public DateTimeSelector(Context context, com.garnorex.car.wedgit.timeselector.listener.DateSelectListener listener,
                            String startDate, String endDate, String currentDate, boolean showDay) {
        this(context, listener, startDate, endDate, currentDate, showDay, false);
    }

    public DateTimeSelector(Context context, com.garnorex.car.wedgit.timeselector.listener.DateSelectListener listener,
                            String startDate, String endDate, String currentDate, boolean showDay, boolean showTime) {
        // A null listener throws here, since a bound method reference checks its receiver when it
        // is created.
        this.resultHandler = listener::onDateSelected;
        this.showDay = showDay;
        this.showTime = showTime;
        startCalendar = Calendar.getInstance();
        // Both range strings must parse; parseRange throws IllegalArgumentException otherwise.
        startCalendar.setTime(parseRange(startDate));
        endCalendar = Calendar.getInstance();
        endCalendar.setTime(parseRange(endDate));

        // The current value starts the wheels; an empty or unreadable value starts them at now.
        selectedCalendar = Calendar.getInstance();
        // The pattern follows the wheels shown: the full pattern only when both days and time
        // show, the day pattern with days alone, and the month pattern otherwise, including
        // showTime without showDay.
        Date current = parse(currentDate, showDay ? (showTime ? RANGE_PATTERN : "yyyy\u5e74MM\u6708dd\u65e5") : "yyyy\u5e74MM\u6708");
        if (current != null) {
            selectedCalendar.setTime(current);
        }
        // E.g. a current value before the start is replaced by the start moment, so every wheel
        // begins inside the range.
        if (selectedCalendar.before(startCalendar)) {
            selectedCalendar.setTime(startCalendar.getTime());
        } else if (selectedCalendar.after(endCalendar)) {
            selectedCalendar.setTime(endCalendar.getTime());
        }

        initDialog(context);
        initViews();
    }

    private void initDialog(Context context) {
        dialog = new Dialog(context, R.style.base_dialog_style);
        // Must come before setContentView, as Dialog requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_date_time_selector);
        Window window = dialog.getWindow();
        // Bottom gravity and full width make it a sheet along the bottom of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    private void initViews() {
        yearView = dialog.findViewById(R.id.year_pv);
        monthView = dialog.findViewById(R.id.month_pv);
        dayView = dialog.findViewById(R.id.day_pv);
        hourView = dialog.findViewById(R.id.hour_pv);
        minuteView = dialog.findViewById(R.id.minute_pv);
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new CancelClickListener(this));
        dialog.findViewById(R.id.tv_select).setOnClickListener(new ConfirmClickListener(this));

        dayView.setVisibility(showDay ? View.VISIBLE : View.GONE);
        // Hour and minute show only with both flags, but their wheels are still filled while
        // hidden.
        hourView.setVisibility(showDay && showTime ? View.VISIBLE : View.GONE);
        minuteView.setVisibility(showDay && showTime ? View.VISIBLE : View.GONE);

        // Order matters: each fill reads the fields the previous fill just clamped.
        fill(yearView, startCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.YEAR), selectedCalendar.get(Calendar.YEAR));
        fillMonths();
        fillDays();
        fillHours();
        fillMinutes();

        yearView.setOnSelectListener(new YearSelectListener(this));
        monthView.setOnSelectListener(new MonthSelectListener(this));
        dayView.setOnSelectListener(new DaySelectListener(this));
        hourView.setOnSelectListener(new HourSelectListener(this));
        minuteView.setOnSelectListener(new MinuteSelectListener(this));
    }

    public void show() {
        dialog.show();
    }

    /**
     * 年份变化：重新生成月份，随后刷新日期。
     */
    final void onYearChanged() {
        fillMonths();
        // Only the month wheel is rebuilt now; the posted task runs on the month wheel's queue
        // after 100 ms.
        monthView.postDelayed(new MonthsRefreshTask(this), REFRESH_DELAY);
    }

    /**
     * 月份变化：重新生成日期，随后刷新小时。
     */
    final void onMonthChanged() {
        fillDays();
        dayView.postDelayed(new DaysRefreshTask(this), REFRESH_DELAY);
    }

    /**
     * 日期变化：重新生成小时，随后刷新分钟。
     */
    final void onDayChanged() {
        fillHours();
        hourView.postDelayed(new TimeRefreshTask(this), REFRESH_DELAY);
    }

    /**
     * 小时变化：重新生成分钟。
     */
    final void onHourChanged() {
        fillMinutes();
    }

    private void fillMonths() {
        int year = selectedCalendar.get(Calendar.YEAR);
        // E.g. with start 2020-03-15 and end 2024-08-01, 2020 offers months 3-12, 2024 offers 1-8
        // and the years between offer 1-12; a selected month 1 in 2020 becomes 3.
        int first = year == startCalendar.get(Calendar.YEAR) ? startCalendar.get(Calendar.MONTH) + 1 : 1;
        int last = year == endCalendar.get(Calendar.YEAR) ? endCalendar.get(Calendar.MONTH) + 1 : 12;
        int month = clamp(selectedCalendar.get(Calendar.MONTH) + 1, first, last);
        // Day 1 first, so a long month's day does not roll the new month over.
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
        selectedCalendar.set(Calendar.MONTH, month - 1);
        // E.g. 31 January moved to February becomes the 28th or 29th instead of rolling into
        // March.
        selectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        fill(monthView, first, last, month);
    }

    private void fillDays() {
        // monthKey compares year and month at once, e.g. March 2020 is 202002, since the month is
        // zero-based.
        int month = monthKey(selectedCalendar);
        int first = month == monthKey(startCalendar) ? startCalendar.get(Calendar.DAY_OF_MONTH) : 1;
        int last = month == monthKey(endCalendar)
                ? endCalendar.get(Calendar.DAY_OF_MONTH) : selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = clamp(selectedCalendar.get(Calendar.DAY_OF_MONTH), first, last);
        selectedCalendar.set(Calendar.DAY_OF_MONTH, day);
        fill(dayView, first, last, day);
    }

    private void fillHours() {
        // dayKey extends the month key, e.g. 15 March 2020 gives 20200215.
        int day = dayKey(selectedCalendar);
        int first = day == dayKey(startCalendar) ? startCalendar.get(Calendar.HOUR_OF_DAY) : 0;
        int last = day == dayKey(endCalendar) ? endCalendar.get(Calendar.HOUR_OF_DAY) : 23;
        int hour = clamp(selectedCalendar.get(Calendar.HOUR_OF_DAY), first, last);
        selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
        fill(hourView, first, last, hour);
    }

    private void fillMinutes() {
        // Kept in long because year × 1,000,000 passes the int range from year 2148 on.
        long hourKey = dayKey(selectedCalendar) * 100L + selectedCalendar.get(Calendar.HOUR_OF_DAY);
        int first = hourKey == dayKey(startCalendar) * 100L + startCalendar.get(Calendar.HOUR_OF_DAY)
                ? startCalendar.get(Calendar.MINUTE) : 0;
        int last = hourKey == dayKey(endCalendar) * 100L + endCalendar.get(Calendar.HOUR_OF_DAY)
                ? endCalendar.get(Calendar.MINUTE) : 59;
        int minute = clamp(selectedCalendar.get(Calendar.MINUTE), first, last);
        selectedCalendar.set(Calendar.MINUTE, minute);
        fill(minuteView, first, last, minute);
    }

    /**
     * Puts first..last (two digits at least) on the wheel and selects value; a single value cannot
     * be scrolled.
     */
    private static void fill(PickerView view, int first, int last, int value) {
        List<String> items = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            // E.g. 1 to 9 become "01" to "09".
            items.add(String.format(Locale.CHINA, "%02d", i));
        }
        view.setData(items);
        // The index is relative to first, e.g. months 3-12 with value 5 select index 2; callers
        // clamp the value first, so it stays in range.
        view.setSelected(value - first);
        view.setCanScroll(items.size() > 1);
    }

    private static int clamp(int value, int min, int max) {
        return value < min ? min : (value > max ? max : value);
    }

    private static int monthKey(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH);
    }

    private static int dayKey(Calendar calendar) {
        return monthKey(calendar) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static Date parseRange(String date) {
        Date parsed = parse(date, RANGE_PATTERN);
        if (parsed == null) {
            throw new IllegalArgumentException("date must be " + RANGE_PATTERN + ": " + date);
        }
        return parsed;
    }

    private static Date parse(String date, String pattern) {
        // Never throws for bad input: null, empty and unparseable strings all give null.
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // A new formatter on each call, because SimpleDateFormat keeps parse state and must
            // not be shared across threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 确认后接收格式化好的时间。
     */
    interface ResultHandler {

        void handle(String time);
    }

    /**
     * 日期选择回调。
     */
    public interface DateSelectListener extends com.garnorex.car.wedgit.timeselector.listener.DateSelectListener {
    }
}
