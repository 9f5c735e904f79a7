/*
 * Static helpers for the picker's display text and screen size. formatDateLabel checks, in this
 * order, same day, same week and same month in the current year, and otherwise falls back to a
 * year/month label. formatDuration turns milliseconds into clock text and always shows at least
 * one second. getScreenSize reports the default display's pixel width and height.
 */
package com.lcw.library.imagepicker.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ImageUtils {

  public static String formatDateLabel(long timestamp) {
    Calendar currentCalendar = Calendar.getInstance();
    currentCalendar.setTime(new Date());
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(timestamp);

    // Each check also compares the year, so a timestamp from the same day-of-year last year does
    // not count as today.
    if (currentCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
        && currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
      return "今天";
    }
    if (currentCalendar.get(Calendar.WEEK_OF_YEAR) == calendar.get(Calendar.WEEK_OF_YEAR)
        && currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
      return "本周";
    }
    if (currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
        && currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
      return "本月";
    }
    Date date = new Date(timestamp);
    // Older timestamps get a label like "2022/03".
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM");
    return simpleDateFormat.format(date);
  }

  /**
   * Returns {width, height} in pixels from the default display's metrics.
   */
  public static int[] getScreenSize(Context context) {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics metrics = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(metrics);
    return new int[]{metrics.widthPixels, metrics.heightPixels};
  }

  public static String formatDuration(long duration) {
    // Anything under one second, including 0 and negative values, is shown as "00:01".
    if (duration < 1000) {
      return "00:01";
    }
    // Example: 3725000 ms is 3725 s, which gives 1 hour, 2 minutes and 5 seconds and the label
    // "1:02:05"; 65000 ms gives "01:05".
    long totalSeconds = duration / 1000;
    long hours = totalSeconds / 3600;
    long minutes = (totalSeconds % 3600) / 60;
    long seconds = totalSeconds % 60;
    if (hours > 0) {
      // Locale.US makes sure the digits are always ASCII, whatever the device locale.
      return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
    }
    return String.format(Locale.US, "%02d:%02d", minutes, seconds);
  }
}
