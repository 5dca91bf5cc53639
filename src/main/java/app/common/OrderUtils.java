package app.common;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.baselib.BaseApp;
import com.app.baselib.bean.WorkOrderInfo;
import com.app.baselib.bean.WorkType;
import com.app.baselib.bean.WorkTypeItem;
import com.app.baselib.bean.WorkerFriendChoiceItem;
import com.app.baselib.bean.WorkerTime;
import com.app.baselib.bean.WorkerTreatment;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.calendar.CalendarEntity;
import app.util.AppHelper;
import app.util.AppUtils;
import io.reactivex.Observable;

/**
 * Order, date, image and small view helpers. The generic text, visibility and parse helpers are
 * in AppHelper.
 */
public class OrderUtils {

    /** A reply succeeded when its code is "1"; a null reply did not. */
    public static boolean isSuccess(BaseBean b) {
        return b != null && "1".equals(b.code);
    }

    /** Shows the message of a failed reply. */
    public static void handleResponse(BaseBean b) {
        // Null replies and successful ones show nothing.
        if (b != null && !isSuccess(b)) {
            AppUtils.showToast(b.msg);
        }
    }

    /** Passes a failed reply on down a stream, keeping its code and message. */
    public static <T> Observable<Bean<T>> errorResult(BaseBean failed) {
        // Only code and msg are carried over; data is not copied.
        Bean<T> bean = new Bean<>();
        bean.code = failed.code;
        bean.msg = failed.msg;
        return Observable.just(bean);
    }

    public static Object asValue(Object o) {
        return o;
    }

    public static void setTextColorRes(TextView v, int res) {
        // A null view is ignored.
        if (v != null) {
            v.setTextColor(ContextCompat.getColor(v.getContext(), res));
        }
    }

    /** Shows the drawable as the view's background (the tab indicator is a plain View). */
    public static void setImageResource(Context c, View v, int res) {
        v.setBackground(ContextCompat.getDrawable(c, res));
    }

    /** Puts the drawable on the right of the text; 0 removes it. */
    public static void setDrawable(TextView v, int res) {
        v.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    }

    /**
     * Keeps a money input to at most two decimals; a leading "." becomes "0.". The text is
     * rewritten and the cursor put at its end.
     */
    public static void checkInput(EditText e, CharSequence s) {
        // Examples: ".5" becomes "0.5", "12.345" becomes "12.34", and "12.3" or "12" are left
        // alone.
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot == 0) {
            text = "0" + text;
        } else if (dot > 0 && text.length() - dot > 3) {
            text = text.substring(0, dot + 3);
        } else {
            // When this runs from a TextWatcher, setText calls it again. Returning here once the
            // text needs no change stops that recursion.
            return;
        }
        e.setText(text);
        e.setSelection(text.length());
    }

    public static int dpToPx(float dp) {
        // The +0.5f rounds to the nearest pixel. For example, 33dp at density 1.5 is 49.5, plus
        // 0.5 gives 50.
        return (int) (dp * BaseApp.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(float sp) {
        // scaledDensity includes the user's font scale, unlike dpToPx.
        return (int) (sp * BaseApp.appContext.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Dark status bar icons over the page, which is drawn under the translucent status bar. */
    public static void initStatusBar(Activity a) {
        // Replaces all system UI flags set earlier rather than adding to them.
        a.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** The "_data" column (the file path) of a content Uri, or null. */
    public static String getDataColumn(Context c, Uri u, String sel, String[] args) {
        String[] projection = {"_data"};
        // try-with-resources closes the cursor. Any exception, including a missing column, ends in
        // null.
        try (Cursor cursor = c.getContentResolver().query(u, projection, sel, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getFileByPath(String path) {
        return new File(path);
    }

    /** Draws the content as a QR code into the view. */
    public static void showQrCode(Activity a, String content, ImageView iv) {
        // The QR matrix and the bitmap are the same 200dp square, so one x,y indexes both.
        int size = dpToPx(200);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
            // RGB_565 has no alpha and uses half the memory of ARGB_8888, which is enough for
            // black and white.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            iv.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /** "请在设置中开启相机、存储权限…", naming the kinds of the permissions asked for. */
    public static String getPermissionHint(String[] perms) {
        StringBuilder names = new StringBuilder();
        for (String p : perms) {
            String name;
            // STORAGE matches both READ_ and WRITE_EXTERNAL_STORAGE. LOCATION uses contains so
            // that fine, coarse and background location all match.
            if (p.endsWith("CAMERA")) {
                name = "相机";
            } else if (p.endsWith("STORAGE")) {
                name = "存储";
            } else if (p.contains("LOCATION")) {
                name = "定位";
            } else if (p.endsWith("RECORD_AUDIO")) {
                name = "麦克风";
            } else if (p.endsWith("PHONE_STATE") || p.endsWith("VOICEMAIL")) {
                name = "电话";
            } else {
                // Permissions of other kinds are not named. If none match, the hint reads
                // "请在设置中开启权限…".
                continue;
            }
            // Each kind is named once, so read and write storage give a single "存储".
            if (names.indexOf(name) < 0) {
                names.append(names.length() > 0 ? "、" : "").append(name);
            }
        }
        return "请在设置中开启" + names + "权限，否则将会影响您的使用";
    }

    public static void loadImage(Context c, String url, ImageView iv) {
        Glide.with(c).load(url).into(iv);
    }

    public static void loadRoundImage(Context c, String url, ImageView iv, float radiusDp) {
        Glide.with(c).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(dpToPx(radiusDp))))
                .into(iv);
    }

    /** As loadRoundImage; the placeholder shows while loading and when the url is empty or fails. */
    public static void loadRoundImage(Context c, String url, ImageView iv, Drawable placeholder, float radiusDp) {
        Glide.with(c).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(dpToPx(radiusDp)))
                        .placeholder(placeholder).error(placeholder))
                .into(iv);
    }

    /** "2024.05.01", the form AppUtils.parseDate reads back. */
    public static String formatDate(Date d) {
        // A new formatter on every call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(d);
    }

    /** "周一" .. "周日". */
    public static String formatWeek(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes "日一二三四五六".
        return "周" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }

    public static String formatYearMonth(Date d) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(d);
    }

    public static int getDaysInMonth(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // getActualMaximum follows the month and year, giving 28 or 29 for February.
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of week of the 1st of the month, 1 (Sunday) to 7 (Saturday). */
    public static int getFirstWeekdayIndex(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static Date getNextMonth(Date d) {
        return addMonths(d, 1);
    }

    public static Date getPreviousMonth(Date d) {
        return addMonths(d, -1);
    }

    private static Date addMonths(Date d, int months) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Calendar.add clamps the day: the 31st plus one month lands on the last day of a shorter
        // month.
        c.add(Calendar.MONTH, months);
        return c.getTime();
    }

    /**
     * Midnight in the default time zone.
     */
    public static long startOfDay(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Days from mStart to mEnd, both included, less the rest days among them; 0 while either date
     * is not chosen.
     */
    public static int getWorkDays(WorkOrderInfo o) {
        if (o.mStart == null || o.mEnd == null) {
            return 0;
        }
        long start = startOfDay(o.mStart);
        long end = startOfDay(o.mEnd);
        // Math.round absorbs the hour a daylight-saving change adds or removes. The same day gives
        // 0 + 1 = 1, and three days apart gives 3 + 1 = 4.
        int days = (int) Math.round((end - start) / 86400000.0) + 1;
        if (o.restListNew != null) {
            for (CalendarEntity rest : o.restListNew) {
                // Only rest days inside start..end count. Each entry subtracts one, so a repeated
                // day is subtracted twice.
                if (rest.date != null && startOfDay(rest.date) >= start && startOfDay(rest.date) <= end) {
                    days--;
                }
            }
        }
        return days;
    }

    public static int getWorkTimeCount(WorkOrderInfo o) {
        // Counts time ranges, not hours.
        return o.mWorkerTimeMap.size();
    }

    /** "start-end" as "yyyy.MM.dd-yyyy.MM.dd". */
    public static String getWorkDate(WorkOrderInfo o) {
        // Both mStart and mEnd must be set here, unlike in getWorkDays.
        return formatDate(o.mStart) + "-" + formatDate(o.mEnd);
    }

    /** "HH:mm-HH:mm,HH:mm-HH:mm", the time ranges in key order. */
    public static String getWorkTime(WorkOrderInfo o) {
        StringBuilder sb = new StringBuilder();
        // Entries are looked up by keys 0 to size-1, so the ranges must be keyed from 0 with no
        // gaps.
        for (int i = 0; i < o.mWorkerTimeMap.size(); i++) {
            WorkerTime t = o.mWorkerTimeMap.get(i);
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(AppUtils.formatTime(t.startH, t.startM)).append("-").append(AppUtils.formatTime(t.endH, t.endM));
        }
        return sb.toString();
    }

    /** The rest days as comma-separated "yyyy-MM-dd"; "" when there are none. */
    public static String getRestDate(WorkOrderInfo o) {
        StringBuilder sb = new StringBuilder();
        if (o.restListNew != null) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            for (CalendarEntity rest : o.restListNew) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                // Dashes here, not the dots formatDate uses.
                sb.append(format.format(rest.date));
            }
        }
        return sb.toString();
    }

    /**
     * The staff kinds the order takes, comma-separated: 1 temporary workers, 2 friends, 3 internal
     * staff (which excludes the other two).
     */
    public static String getUserType(WorkOrderInfo o) {
        if (o.isInternalStaff) {
            return "3";
        }
        String type = "";
        if (o.isTemporary) {
            type = "1,";
        }
        if (o.isFriend) {
            type = type + "2,";
        }
        // Drops the trailing comma: both kinds give "1,2", and neither gives "".
        return type.isEmpty() ? "" : type.substring(0, type.length() - 1);
    }

    /** One worker's pay for the order: hourly rate × work days × hours a day. */
    public static double calculateTotalMoney(WorkOrderInfo o) {
        // For example, rmb "20" over 5 work days at 8 hours a day gives 20 × 5 × 8 = 800.
        return AppHelper.parseDoubleSafe(o.rmb) * getWorkDays(o) * AppUtils.getWorkHours(o.mWorkerTimeMap);
    }

    /** One worker's reward for the order: reward per hour × work days × hours a day. */
    public static double calculateReward(WorkOrderInfo o) {
        return AppHelper.parseDoubleSafe(o.reward_money) * getWorkDays(o) * AppUtils.getWorkHours(o.mWorkerTimeMap);
    }

    /**
     * The order total over WorkTypeItems (or WorkTypes, through their next_list): for each item
     * with an orderInfo, its pay plus the treatment's daily extras, times the head count. Internal
     * staff cost nothing.
     */
    public static double calculateTotalMoney(List<?> items, WorkerTreatment t) {
        double total = 0;
        if (items == null) {
            return 0;
        }
        for (Object element : items) {
            if (element instanceof WorkType) {
                // Recursion lets the list mix WorkTypes and WorkTypeItems. Any other element type
                // throws on the cast below.
                total += calculateTotalMoney(((WorkType) element).next_list, t);
                continue;
            }
            WorkTypeItem item = (WorkTypeItem) element;
            if (item == null || item.orderInfo == null || item.orderInfo.isInternalStaff) {
                continue;
            }
            double money = calculateTotalMoney(item.orderInfo);
            if (t != null) {
                // The treatment's daily extra is per worker and per work day. For example, pay 800
                // plus 30 × 5 days gives 950.
                money += t.all * getWorkDays(item.orderInfo);
            }
            // Times the head count: 950 for 3 workers adds 2850.
            total += money * item.orderInfo.workerNumber;
        }
        return total;
    }

    /** The chosen friends' ids, comma-separated. */
    public static String getUserIds(List<WorkerFriendChoiceItem> l) {
        StringBuilder sb = new StringBuilder();
        // l must not be null. An empty list gives "".
        for (WorkerFriendChoiceItem item : l) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(item.id);
        }
        return sb.toString();
    }

    /** How many work types have been set up (have an orderInfo). */
    public static int countSelected(List<WorkType> l) {
        int count = 0;
        if (l != null) {
            for (WorkType type : l) {
                if (type == null || type.next_list == null) {
                    continue;
                }
                for (WorkTypeItem item : type.next_list) {
                    if (item.orderInfo != null) {
                        count++;
                    }
                }
            }
        }
        return count;
    }

    /** False when internal staff and other staff are set up in the same order. */
    public static boolean isStaffMixValid(List<WorkType> l) {
        boolean internal = false;
        boolean others = false;
        // Unlike countSelected, l must not be null here.
        for (WorkType type : l) {
            if (type == null || type.next_list == null) {
                continue;
            }
            for (WorkTypeItem item : type.next_list) {
                if (item.orderInfo == null) {
                    continue;
                }
                if (item.orderInfo.isInternalStaff) {
                    internal = true;
                } else {
                    others = true;
                }
            }
        }
        // Also true when nothing is set up.
        return !(internal && others);
    }

    /** Order status as text. */
    public static String getStatusText(int status) {
        switch (status) {
            case 0:
                return "待支付";
            case 1:
                return "招工中";
            case 2:
                return "已完成";
            case 3:
                return "已取消";
            case 4:
                return "待付款";
            case 5:
                return "待确认";
            case 6:
                return "已退回";
            // An unknown status shows as empty text.
            default:
                return "";
        }
    }
}
