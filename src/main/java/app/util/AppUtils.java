package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.LocationManager;
import android.widget.DatePicker;
import android.widget.Toast;

import com.app.baselib.BaseApp;
import com.app.baselib.bean.WorkerTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Map;

/**
 * Toasts, resources and date helpers over the application context.
 */
public class AppUtils {

    public static void showToast(CharSequence msg) {
        // Uses the application context, so the toast still shows after the calling screen
        // finishes. Call it from the main thread.
        Toast.makeText(BaseApp.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static Resources getResources() {
        return BaseApp.appContext.getResources();
    }

    public static Context getContext() {
        return BaseApp.appContext;
    }

    /** The installed versionCode, or 0 when the package can't be read. */
    public static int getVersionCode(Context c) {
        try {
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) BaseApp.appContext.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumber(String s) {
        // matches needs the whole text to fit, so spaces, dashes or a +86 prefix fail. Null text
        // throws.
        return s.matches("1[3-9]\\d{9}");
    }

    /** "13812341234" becomes "138****1234". */
    public static String maskPhoneNumber(String s) {
        // Every run of 11 digits is masked. Text with no run of 11 digits comes back unchanged.
        return s.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /** The picked day at midnight. */
    public static Date getDateFromPicker(DatePicker p) {
        // DatePicker months are 0-based, as GregorianCalendar expects, so the month needs no
        // shift.
        return new GregorianCalendar(p.getYear(), p.getMonth(), p.getDayOfMonth()).getTime();
    }

    public static String formatDay(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(d);
    }

    public static String formatMonth(Date d) {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(d);
    }

    public static String formatTime(int h, int m) {
        // 7 and 5 give "07:05".
        return String.format(Locale.CHINA, "%02d:%02d", h, m);
    }

    /** Parses a dot-separated date such as "2024.05.01"; null when it doesn't parse. */
    public static Date parseDate(String s) {
        try {
            // Null text throws here instead of returning null. The format is lenient, so a month
            // of 13 rolls into the next year.
            return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The end of a "start-end" date range: the delay pickers start the day after it. */
    public static Date parseSplitDate(String range) {
        // "2024.05.01-2024.06.30" yields 2024.06.30. Text with no '-' is parsed whole.
        return parseDate(range.substring(range.lastIndexOf('-') + 1));
    }

    /** True when the month of date lies between the months of start and end, both included. */
    public static boolean isMonthInRange(long start, long end, long date) {
        int month = monthIndex(date);
        return month >= monthIndex(start) && month <= monthIndex(end);
    }

    private static int monthIndex(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // One increasing number per month: March 2024 is 2024*12 + 2 = 24290.
        return c.get(Calendar.YEAR) * 12 + c.get(Calendar.MONTH);
    }

    /** Hours worked per day: the sum of all the time ranges. */
    public static double getWorkHours(Map<Integer, WorkerTime> m) {
        int minutes = 0;
        for (WorkerTime t : m.values()) {
            // Each range adds end minus start in minutes, so 08:30 to 12:00 adds 210. An empty map
            // gives 0.
            minutes += t.endH * 60 + t.endM - (t.startH * 60 + t.startM);
        }
        return minutes / 60.0;
    }
}
