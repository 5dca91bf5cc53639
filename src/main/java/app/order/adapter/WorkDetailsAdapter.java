/*
 * Binds one attendance day per row, each with a start-of-work half (u_ fields) and an end-of-work
 * half (d_ fields) that are drawn the same way. For each half a type string chooses the status
 * icon and the text color. It also chooses whether the title, a built time line or a leave reason
 * shows, and which of the detail and reason views are visible. Every branch sets the icon, the
 * color, the status text and both visibilities. Each half then fills up to three image slots from
 * a comma-separated list or hides its image row.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.baselib.bean.WorkDetailsDay;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.common.OrderUtils;
import app.util.AppHelper;
import app.util.AppUtils;
import com.jaltedor.zhongzhilian.q.R;

public class WorkDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows and for the Glide and OrderUtils image loads.
     */
    public Context context;
    /**
     * Assigned directly by the caller; getItemCount treats null as empty, and nothing here calls
     * notify after it changes.
     */
    public List<WorkDetailsDay> days;

    public WorkDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds WorkDetailsViewHolder.
        WorkDetailsViewHolder workDetailsViewHolder = (WorkDetailsViewHolder) holder;

        // days is non-null here, since getItemCount returns 0 for null and RecyclerView then binds
        // no rows.
        WorkDetailsDay workDetailsDay = days.get(position);
        // Both colors are read from resources on every bind: types 1, 4, 5, 6 and 7 use
        // colorUnusual with the abnormal icon, while 2, 3 and unknown values use grey_333333.
        int colorUnusual = AppUtils.getResources().getColor(R.color.status_unusual);
        int colorGrey_333333 = AppUtils.getResources().getColor(R.color.grey_333333);
        // A null u_type throws in a string switch.
        switch (workDetailsDay.u_type) {
            // Types 1, 4, 5 and 6 are drawn identically: abnormal icon, unusual color, the u_title
            // text, and both the detail group and the reason hidden.
            case "1":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.statusText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            // Type "2" is the only case that shows the punch time and address, so it sets
            // detailGroup visible.
            case "2":
                workDetailsViewHolder.detailGroup.setVisibility(View.VISIBLE);
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_normal);
                workDetailsViewHolder.statusText.setTextColor(colorGrey_333333);
                // Unlike the other types, the status line is built from the times instead of
                // u_title, e.g. u_time "08:00" and u_punchtime "07:58" give "上班时间:08:00  |
                // 打卡时间07:58".
                AppCompatTextView statusText = workDetailsViewHolder.statusText;
                StringBuilder statusBuilder = new StringBuilder();
                statusBuilder.append("上班时间:");
                statusBuilder.append(workDetailsDay.u_time);
                statusBuilder.append("  |  打卡时间");
                statusBuilder.append(workDetailsDay.u_punchtime);
                statusText.setText(statusBuilder.toString());
                // The address line always starts with the fixed prefix; when AppHelper.isEmpty
                // reports u_address empty, only the prefix remains.
                workDetailsViewHolder.timeText.setText(String.format("已在考勤范围内:%s", AppHelper.isEmpty(workDetailsDay.u_address) ? "" : workDetailsDay.u_address));
                // reasonText is hidden here; text left from a type 7 bind stays in it but is not
                // visible.
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            // Type 3 uses the normal icon and dark text like type 2 but shows u_title and keeps
            // the detail group hidden.
            case "3":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_normal);
                workDetailsViewHolder.statusText.setTextColor(colorGrey_333333);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            case "4":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.statusText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            case "5":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.statusText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            case "6":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.statusText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
            // Type 7 is the only type that shows the reason view, as "请假原因:" followed by u_reason.
            case "7":
                workDetailsViewHolder.statusIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.statusText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.VISIBLE);
                AppCompatTextView reasonText = workDetailsViewHolder.reasonText;
                StringBuilder reasonBuilder = new StringBuilder();
                reasonBuilder.append("请假原因:");
                reasonBuilder.append(workDetailsDay.u_reason);
                reasonText.setText(reasonBuilder.toString());
                break;
            // An unknown value shows its title only, so nothing of a recycled holder's day stays.
            default:
                // Resource id 0 removes the icon's background, so an unknown type shows no status
                // icon.
                workDetailsViewHolder.statusIcon.setBackgroundResource(0);
                workDetailsViewHolder.statusText.setTextColor(colorGrey_333333);
                AppHelper.setText(workDetailsViewHolder.statusText, workDetailsDay.u_title);
                workDetailsViewHolder.detailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.reasonText.setVisibility(View.GONE);
                break;
        }

        // Mirrors the u_type switch for the end-of-work fields, with the same null caveat.
        switch (workDetailsDay.d_type) {
            // Type 1 here matches u_type 1, and types 4, 5 and 6 repeat it, all on the end-of-work
            // views dayIcon, dayText, dayDetailGroup and dayReasonText.
            case "1":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.dayText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            case "2":
                // dayDetailGroup is shown only for d_type 2.
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.VISIBLE);
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_normal);
                workDetailsViewHolder.dayText.setTextColor(colorGrey_333333);
                // Example: d_time "18:00" and d_punchtime "18:05" give "下班时间:18:00  |  打卡时间18:05".
                AppCompatTextView dayText = workDetailsViewHolder.dayText;
                StringBuilder dayBuilder = new StringBuilder();
                dayBuilder.append("下班时间:");
                dayBuilder.append(workDetailsDay.d_time);
                dayBuilder.append("  |  打卡时间");
                dayBuilder.append(workDetailsDay.d_punchtime);
                dayText.setText(dayBuilder.toString());
                // d_address is handled like u_address: the prefix alone shows when it is empty.
                workDetailsViewHolder.dayTimeText.setText(String.format("已在考勤范围内:%s", AppHelper.isEmpty(workDetailsDay.d_address) ? "" : workDetailsDay.d_address));
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            case "3":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_normal);
                workDetailsViewHolder.dayText.setTextColor(colorGrey_333333);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            case "4":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.dayText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            case "5":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.dayText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            case "6":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.dayText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
            // As for u_type 7, only this type makes dayReasonText visible and fills it from
            // d_reason.
            case "7":
                workDetailsViewHolder.dayIcon.setBackgroundResource(R.drawable.work_status_abnormal);
                workDetailsViewHolder.dayText.setTextColor(colorUnusual);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.VISIBLE);
                AppCompatTextView dayReasonText = workDetailsViewHolder.dayReasonText;
                StringBuilder dayReasonBuilder = new StringBuilder();
                dayReasonBuilder.append("请假原因:");
                dayReasonBuilder.append(workDetailsDay.d_reason);
                dayReasonText.setText(dayReasonBuilder.toString());
                break;
            default:
                // Same fallback as the start-of-work switch: no icon background, dark text,
                // d_title.
                workDetailsViewHolder.dayIcon.setBackgroundResource(0);
                workDetailsViewHolder.dayText.setTextColor(colorGrey_333333);
                AppHelper.setText(workDetailsViewHolder.dayText, workDetailsDay.d_title);
                workDetailsViewHolder.dayDetailGroup.setVisibility(View.GONE);
                workDetailsViewHolder.dayReasonText.setVisibility(View.GONE);
                break;
        }


        // Each comma-separated URL goes into the next of three image slots, cleared first so a
        // recycled holder shows no earlier day's image. A fourth URL would throw
        // IndexOutOfBoundsException.
        if (!TextUtils.isEmpty(workDetailsDay.u_images)) {
            workDetailsViewHolder.uploadGroup.setVisibility(View.VISIBLE);
            // Example: "a.jpg,b.jpg" splits into two entries loaded into slots 0 and 1, while slot
            // 2 stays blank from this clearing loop.
            for (AppCompatImageView image : workDetailsViewHolder.uploadImages) {
                Glide.with(context).clear(image);
            }
            // String.split drops trailing empty entries, so "a.jpg," yields one URL, but an empty
            // middle entry as in "a.jpg,,b.jpg" is still passed on.
            String[] split = workDetailsDay.u_images.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                // Each entry goes to OrderUtils.loadImage exactly as split, untrimmed, so "a.jpg,
                // b.jpg" passes " b.jpg" with its leading space.
                OrderUtils.loadImage(context, s, workDetailsViewHolder.uploadImages.get(i));
            }
        } else {
            // Hidden when u_images is null or empty; the image slots are not cleared on this path.
            workDetailsViewHolder.uploadGroup.setVisibility(View.GONE);
        }

        // Same three-slot limit and clearing as the upload images above.
        if (!TextUtils.isEmpty(workDetailsDay.d_images)) {
            workDetailsViewHolder.dayUploadGroup.setVisibility(View.VISIBLE);
            // Uses dayImages and dayUploadGroup, the end-of-work slots, with the same
            // slot-by-index loading.
            for (AppCompatImageView image : workDetailsViewHolder.dayImages) {
                Glide.with(context).clear(image);
            }
            String[] split = workDetailsDay.d_images.split(",");
            for (int i = 0; i < split.length; i++) {
                String s = split[i];
                OrderUtils.loadImage(context, s, workDetailsViewHolder.dayImages.get(i));
            }
        } else {
            // Hidden when d_images is null or empty, leaving the day slots uncleared.
            workDetailsViewHolder.dayUploadGroup.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // View.inflate with a null root does not attach the row and applies no parent layout
        // params from the XML root.
        final View inflate = View.inflate(context, R.layout.item_check_im, null);
        return new WorkDetailsViewHolder(inflate);
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; views are looked up once when
     * the row is created.
     */
    public class WorkDetailsViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView statusIcon;
        public final AppCompatTextView statusText;
        public final View uploadGroup;
        public final View detailGroup;
        public final AppCompatTextView timeText;
        public final AppCompatTextView reasonText;
        public final AppCompatImageView dayIcon;
        public final AppCompatTextView dayText;
        public final View dayUploadGroup;
        public final View dayDetailGroup;
        public final AppCompatTextView dayTimeText;
        public final AppCompatTextView dayReasonText;
        /**
         * Three slots in layout order item_check_im_0_0 to item_check_im_0_2; the list index is
         * the position of a URL in the split u_images.
         */
        public List<AppCompatImageView> uploadImages = new ArrayList<>();
        /**
         * Same three-slot order for the end-of-work images, indexed by position in the split
         * d_images.
         */
        public List<AppCompatImageView> dayImages = new ArrayList<>();

        public WorkDetailsViewHolder(View inflate) {
            super(inflate);
            // Views whose ids carry _0 feed the u_ fields and those with _1 the d_ fields.
            statusIcon = inflate.findViewById(R.id.item_check_im_0);
            statusText = inflate.findViewById(R.id.item_check_im_title_0);
            uploadGroup = inflate.findViewById(R.id.item_check_im_im_ll_0);
            AppCompatImageView upload_1 = inflate.findViewById(R.id.item_check_im_0_0);
            AppCompatImageView upload_2 = inflate.findViewById(R.id.item_check_im_0_1);
            AppCompatImageView upload_3 = inflate.findViewById(R.id.item_check_im_0_2);
            uploadImages.add(upload_1);
            uploadImages.add(upload_2);
            uploadImages.add(upload_3);
            detailGroup = inflate.findViewById(R.id.item_check_im_address_ll_0);
            // timeText (item_check_im_address_tv_0) shows the attendance address line, not a time,
            // and is filled only for u_type 2.
            timeText = inflate.findViewById(R.id.item_check_im_address_tv_0);
            reasonText = inflate.findViewById(R.id.item_check_im_reason_tv_0);
            dayIcon = inflate.findViewById(R.id.item_check_im_1);
            dayText = inflate.findViewById(R.id.item_check_im_title_1);
            dayUploadGroup = inflate.findViewById(R.id.item_check_im_im_ll_1);
            AppCompatImageView day_upload_1 = inflate.findViewById(R.id.item_check_im_1_0);
            AppCompatImageView day_upload_2 = inflate.findViewById(R.id.item_check_im_1_1);
            AppCompatImageView day_upload_3 = inflate.findViewById(R.id.item_check_im_1_2);
            dayImages.add(day_upload_1);
            dayImages.add(day_upload_2);
            dayImages.add(day_upload_3);
            dayDetailGroup = inflate.findViewById(R.id.item_check_im_address_ll_1);
            // dayTimeText likewise shows the end-of-work address line and is filled only for
            // d_type 2.
            dayTimeText = inflate.findViewById(R.id.item_check_im_address_tv_1);
            dayReasonText = inflate.findViewById(R.id.item_check_im_reason_tv_1);
        }
    }
}
