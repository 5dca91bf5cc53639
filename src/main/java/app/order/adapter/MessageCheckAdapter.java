/*
 * Binds message rows whose layout and wording depend on item.type, and collects the ids of ticked
 * rows into a comma-separated string. Each bind first resets the optional views to a default
 * visibility, then the type branch shows or hides some of them, so a recycled row never keeps the
 * previous item's layout. Taps on the row go to CheckToggleClickListener with the holder and
 * position, while the radio button itself takes no clicks. getSelectedIds reads the same isSelect
 * flags those toggles change.
 */
package app.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelper;
import app.common.OrderUtils;
import com.app.baselib.bean.MessageCheckList;
import com.jaltedor.zhongzhilian.q.R;

import java.util.List;

/**
 * List of messages of several types; each row's tick is its item's isSelect.
 */
public class MessageCheckAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<MessageCheckList> items;

    public MessageCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * Appends "," plus the id of each selected item, then drops the leading comma. For example, if
     * items with ids 3 and 7 are selected, the buffer is ",3,7" and the result is "3,7". A null
     * list, an empty list or no selection gives "".
     */
    public String getSelectedIds() {
        StringBuilder ids = new StringBuilder();
        String idss = "";
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MessageCheckList wa = items.get(i);
                if (wa.isSelect) {
                    ids.append("," + wa.id);
                }
            }
            if (!TextUtils.isEmpty(ids.toString())) {
                if (ids.length() < 2) {
                    idss = ids.toString();
                } else {
                    idss = ids.substring(1);
                }
            } else {
                idss = ids.toString();
            }
        } else {
            idss = ids.toString();
        }
        return idss;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageCheckViewHolder vh = (MessageCheckViewHolder) holder;
        MessageCheckList item = items.get(position);

        // Set to false only by type 5, which writes primaryText itself with a coloured span that
        // the plain setText at the end would overwrite.
        boolean needTitleText = true;
        String title = "";
        String subtitle = "";

        vh.checkBox.setChecked(item.isSelect);
        // The listener gets the holder and position rather than the item, so it can update the
        // tick in this row directly.
        vh.container.setOnClickListener(new CheckToggleClickListener(this, vh, position));
        // A non-clickable button passes taps to the container's listener, so the tick only changes
        // through that listener and stays in step with isSelect.
        vh.checkBox.setClickable(false);
        vh.actionView.setOnClickListener(new ResumeClickListener(this, item));

        OrderUtils.loadImage(context, item.avatar_image, vh.avatar);
        vh.titleText.setText(item.title);
        vh.timeText.setText(item.createtime);
        vh.nameText.setText(item.realname);
        vh.statusText.setText(item.title_text);

        // Defaults for every row: no action view, no extra line, primary and secondary text and
        // divider shown. Branches below only override these defaults.
        vh.actionView.setVisibility(View.GONE);
        vh.primaryText.setVisibility(View.VISIBLE);
        vh.secondaryText.setVisibility(View.VISIBLE);
        vh.divider.setVisibility(View.VISIBLE);
        vh.extraText.setVisibility(View.GONE);
        // Type 1 hides the content lines but still falls through to the final else, which sets
        // text on the hidden views.
        if (item.type == 1) {
            vh.primaryText.setVisibility(View.GONE);
            vh.secondaryText.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);
        }

        // Hidden by default; only types 2, 3, 5 and 7 show the detail line.
        vh.detailText.setVisibility(View.GONE);
        if (item.type == 2) {
            title = "申请请假:" + item.reason;
            subtitle = "具体原因:" + item.getRemarks();
            vh.detailText.setVisibility(View.VISIBLE);
            vh.detailText.setText("请假时间:" + item.leavestarttime + "-" + item.leaveendtime);

        } else if (item.type == 3) {
            title = "申请取消订单:" + item.reason;
            subtitle = "具体原因:" + item.getRemarks();
            vh.detailText.setVisibility(View.VISIBLE);
            vh.detailText.setText("取消时间:" + item.createtime);
        } else if (item.type == 4) {
            title = "打卡:" + item.worktime;
            subtitle = "打卡时间:" + (item.punchtime + "(") + item.class_type + ")";
        } else if (item.type == 5) {
            // Example: work_hours "8" and apply_worktime "A" give yichang "A总工时：" (length 5) and
            // title "A总工时：8H", so the span covers index 5 to 7, which is "8H". With an empty
            // apply_worktime, yichang is "" and the whole title is coloured.
            String fenxiang = item.work_hours + "H";
            String yichang = "";
            if (!AppHelper.isEmpty(item.apply_worktime)) {
                yichang = item.apply_worktime + "总工时：";
            }
            title = yichang + fenxiang;

            // The hours part after the prefix is drawn in a highlight colour
            SpannableString ss = new SpannableString(title);
            int textColor = AppHelper.getColor(context, R.color.audit_hours_highlight);
            ForegroundColorSpan fcs = new ForegroundColorSpan(textColor);
            // INCLUSIVE_EXCLUSIVE binds the span to the start index only; this matters just if the
            // text is later edited.
            ss.setSpan(fcs, yichang.length(), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            vh.primaryText.setText(ss);

            vh.detailText.setVisibility(View.VISIBLE);
            vh.detailText.setText("上报时间:" + item.createtime);
            needTitleText = false;
        } else if (item.type == 6) {
            // Type 6 shows the action button instead of the content lines, so only the title and
            // time rows and the button remain visible.
            subtitle = "申请时间:" + item.createtime;

            vh.primaryText.setVisibility(View.GONE);
            vh.secondaryText.setVisibility(View.GONE);
            vh.divider.setVisibility(View.GONE);

            vh.actionView.setVisibility(View.VISIBLE);
            title = "申请订单";
        } else if (item.type == 7) {
            title = "申请解除:" + item.remarks;
            subtitle = "具体原因:" + item.remarks;
            vh.detailText.setVisibility(View.VISIBLE);

            // Both content lines are hidden, so for type 7 only the detail line with the time is
            // visible, although title and subtitle are still set.
            vh.primaryText.setVisibility(View.GONE);
            vh.secondaryText.setVisibility(View.GONE);

            vh.detailText.setText("解除时间:" + item.createtime);
        } else if (item.type == 8) {
            subtitle = "申请时间:" + item.createtime;
            title = "申请企业绑定";
        } else if (item.type == 9) {
            subtitle = "申请时间:" + item.createtime;
            title = "员工解绑企业";
        } else if (item.type == 10) {
            title = "打卡:" + item.title;
            subtitle = "打卡时间:" + item.punchtime;
            // Only type 10 shows the fourth line, holding the class type and work time.
            vh.extraText.setVisibility(View.VISIBLE);

            vh.extraText.setText(item.class_type + "打卡:" + item.work_time);
        } else {
            title = "打卡:" + item.worktime;
            subtitle = "打卡时间:" + (item.punchtime + "(") + item.class_type + ")";
        }

        if (needTitleText) {
            vh.primaryText.setText(title);
        }
        // Runs for every type, including those whose secondary line is hidden.
        vh.secondaryText.setText(subtitle);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View content = View.inflate(context, R.layout.item_message_check, null);
        MessageCheckViewHolder vh = new MessageCheckViewHolder(content);
        return vh;
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class MessageCheckViewHolder extends RecyclerView.ViewHolder {

        public final View container;
        public final AppCompatRadioButton checkBox;

        public final AppCompatImageView avatar;
        public final AppCompatTextView nameText;
        public final AppCompatTextView statusText;

        public final AppCompatTextView titleText;
        public final AppCompatTextView timeText;

        public final AppCompatTextView primaryText;
        public final AppCompatTextView secondaryText;
        public final AppCompatTextView detailText;
        public final View divider;

        public final AppCompatTextView extraText;

        public final View actionView;

        public MessageCheckViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.messge_item_container);
            checkBox = itemView.findViewById(R.id.message_item_radio);

            avatar = itemView.findViewById(R.id.message_avatar);
            nameText = itemView.findViewById(R.id.message_item_name);
            actionView = itemView.findViewById(R.id.message_item_action);

            titleText = itemView.findViewById(R.id.message_item_title);
            timeText = itemView.findViewById(R.id.message_item_time);
            primaryText = itemView.findViewById(R.id.message_item_content1);
            divider = itemView.findViewById(R.id.message_divider);

            secondaryText = itemView.findViewById(R.id.message_item_content2);
            detailText = itemView.findViewById(R.id.message_item_content3);

            statusText = itemView.findViewById(R.id.message_item_status);

            extraText = itemView.findViewById(R.id.message_item_content4);
        }
    }
}
