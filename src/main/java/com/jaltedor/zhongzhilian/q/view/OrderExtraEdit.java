/*
 * Editable panel for a worker's subsidies: meals, lodging, traffic and other, each a daily amount
 * in yuan. bindTreatment, or setData for read-only use, stores the WorkerTreatment and refreshes
 * prices and checkbox state. Whenever any of the four edit fields changes, the shared textWatcher
 * calls getAllSubsidy. That method reads each field into the treatment, sums them into all, and
 * posts the treatment on the default EventBus. setEditable switches between edit and read-only
 * display, and editMode decides how refreshPrices and refreshCheckState draw the rows.
 */
package com.jaltedor.zhongzhilian.q.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.baselib.bean.WorkerTreatment;
import com.hyphenate.util.DensityUtil;
import com.jaltedor.zhongzhilian.q.R;

import lib.app.main.module.view.EatCheckClickListener;
import lib.app.main.module.view.LiveCheckClickListener;
import app.util.AppHelper;
import app.util.AppUtils;
import app.text.StringBuilderUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * A treatment must be bound before any edit field's text changes, because getAllSubsidy writes
 * into treatment without a null check.
 */
public class OrderExtraEdit extends LinearLayout {

    public interface OnChangeListener {
        void onChanged();
    }

    /**
     * Used by setHorizontalMargin to convert dp to pixels.
     */
    public Context context;

    public OnChangeListener listener;

    public View     eatRow;
    public View     liveRow;
    public View     line1;
    public View     trafficRow;
    public TextView eatTitle;
    public TextView eatPrice;
    public TextView liveTitle;
    public TextView livePrice;
    public TextView trafficPrice;
    public TextView otherPrice;

    public View        subsidyLayout;


    public CheckBox eatCheck;
    public CheckBox liveCheck;
    public EditText eatEdit;
    public EditText liveEdit;
    public EditText trafficEdit;
    public EditText otherEdit;

    /**
     * Shared by all four edit fields. Only afterTextChanged acts, so every keystroke and every
     * setText from code leads to a recalculation and a post.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshSubsidy(OrderExtraEdit.this);
        }
    };

    public OrderExtraEdit(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Public static wrapper that lets code outside this class run the private getAllSubsidy.
     */
    public static void refreshSubsidy(OrderExtraEdit orderExtraEdit) {
        orderExtraEdit.getAllSubsidy();
    }

    public WorkerTreatment treatment;
    /**
     * Each field is reset to 0 before parsing, so an empty box counts as 0. Example: eat "12.5",
     * live empty, traffic "3", other empty gives all = 12.5 + 0 + 3 + 0 = 15.5. The same treatment
     * object is then posted on EventBus.
     */
    private void getAllSubsidy() {
        treatment.all = 0;

        treatment.eatRmb = 0;
        String edit1 = StringBuilderUtils.getText(eatEdit);
        if (!TextUtils.isEmpty(edit1)) {
            // Text that is not a number, such as a lone ".", counts as 0.
            treatment.eatRmb = AppHelper.parseDoubleSafe(edit1);
        }

        treatment.liveRmb = 0;
        String edit2 = StringBuilderUtils.getText(liveEdit);
        if (!TextUtils.isEmpty(edit2)) {
            treatment.liveRmb = AppHelper.parseDoubleSafe(edit2);
        }

        treatment.trafficRmb = 0;
        String edit3 = StringBuilderUtils.getText(trafficEdit);
        if (!TextUtils.isEmpty(edit3)) {
            treatment.trafficRmb = AppHelper.parseDoubleSafe(edit3);
        }

        treatment.otherRmb = 0;
        String edit4 = StringBuilderUtils.getText(otherEdit);
        if (!TextUtils.isEmpty(edit4)) {
            treatment.otherRmb = AppHelper.parseDoubleSafe(edit4);
        }

        treatment.all = treatment.eatRmb + treatment.liveRmb + treatment.trafficRmb + treatment.otherRmb;

        EventBus.getDefault().post(treatment);
    }


    /**
     * formatPrice turns 0 into an empty string, so zero amounts show as empty boxes. Each setText
     * fires the text watcher, so this posts the treatment four times, once per field.
     */
    private void setPrices(WorkerTreatment treatment) {
        if (treatment == null) {
            return;
        }
        liveEdit.setText(formatPrice(treatment.liveRmb));
        trafficEdit.setText(formatPrice(treatment.trafficRmb));
        eatEdit.setText(formatPrice(treatment.eatRmb));
        otherEdit.setText(formatPrice(treatment.otherRmb));

    }

    /**
     * Read-only labels. An included meal or lodging shows "包吃" or "包住"; otherwise the amount is
     * followed by the yuan-per-day unit, e.g. eatRmb 15.0 gives "15.0元/天".
     */
    private void setUnitAndPrice(WorkerTreatment treatment) {
        if (treatment == null) {
            return;
        }
        if (treatment.isEat) {
            eatPrice.setText("包吃");
        } else {
            eatPrice.setText(treatment.eatRmb + "元/天");
        }
        if (treatment.isLive) {
            livePrice.setText("包住");
        } else {
            livePrice.setText(treatment.liveRmb + "元/天");
        }
        AppHelper.setText(trafficPrice, treatment.trafficRmb + "元/天");
        AppHelper.setText(otherPrice, treatment.otherRmb + "元/天");
    }

    /**
     * Set by setEditable and bindTreatment, and read by refreshPrices and refreshCheckState.
     */
    public boolean editMode;

    /**
     * The checkboxes mirror isEat and isLive. The matching edit is disabled when the item is
     * included, whatever editMode is.
     */
    public final void refreshCheckState() {
        if (treatment == null) return;

        eatCheck.setChecked(treatment.isEat);
        eatEdit.setEnabled(!treatment.isEat);
        liveCheck.setChecked(treatment.isLive);
        liveEdit.setEnabled(!treatment.isLive);

        int grayColor = AppUtils.getResources().getColor(R.color.subsidy_disabled);
        int whiteColor = AppUtils.getResources().getColor(R.color.subsidy_enabled);
        // All four labels go gray first; only included items in edit mode are then switched to the
        // enabled colour.
        eatTitle.setTextColor(grayColor);
        eatPrice.setTextColor(grayColor);
        liveTitle.setTextColor(grayColor);
        livePrice.setTextColor(grayColor);

        if (treatment.isEat && editMode) {
            eatTitle.setTextColor(whiteColor);
            eatPrice.setTextColor(whiteColor);
            // Clearing the field fires the watcher, so eatRmb becomes 0 and the treatment is
            // posted again.
            eatEdit.setText("");
        }
        if (treatment.isLive && editMode) {
            liveTitle.setTextColor(whiteColor);
            livePrice.setTextColor(whiteColor);
            liveEdit.setText("");
        }
    }


    /**
     * In edit mode the amounts go into the edit boxes and the labels show only the unit. Otherwise
     * the labels show the amounts themselves.
     */
    public final void refreshPrices() {
        if (treatment == null) return;
        if (editMode) {
            setPrices(treatment);
            AppHelper.setText(eatPrice, "元/天");
            AppHelper.setText(livePrice, "元/天");
            AppHelper.setText(trafficPrice, "元/天");
            AppHelper.setText(otherPrice, "元/天");
        } else {
            setUnitAndPrice(treatment);
        }
    }

    /**
     * Zero (including -0.0, which equals 0) becomes an empty string. Any other value uses
     * String.valueOf, so 20 gives "20.0".
     */
    public final String formatPrice(double price) {
        if (price == 0 || price == 0 || price == 0) {
            return "";
        }
        return String.valueOf(price);
    }


    public final void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_order_extra_edit, this);

        eatRow = findViewById(R.id.row1);
        liveRow = findViewById(R.id.row2);
        line1 = findViewById(R.id.line1);
        trafficRow = findViewById(R.id.row3);

        eatTitle = findViewById(R.id.eat_title);
        eatPrice = findViewById(R.id.eat_price);
        liveTitle = findViewById(R.id.live_title);
        livePrice = findViewById(R.id.live_price);
        trafficPrice = findViewById(R.id.traffic_price);
        otherPrice = findViewById(R.id.other_price);

        subsidyLayout = findViewById(R.id.subsidy);

        // edit
        eatCheck = findViewById(R.id.eat_check);
        liveCheck = findViewById(R.id.live_check);

        eatEdit = findViewById(R.id.eat_edit);
        liveEdit = findViewById(R.id.live_edit);
        trafficEdit = findViewById(R.id.traffic_edit);
        otherEdit = findViewById(R.id.other_edit);
        // All four fields share the one watcher, so a change in any of them recalculates the whole
        // total.
        eatEdit.addTextChangedListener(textWatcher);
        liveEdit.addTextChangedListener(textWatcher);
        trafficEdit.addTextChangedListener(textWatcher);
        otherEdit.addTextChangedListener(textWatcher);
        // The subsidy entry is optional in the layout. When present, tapping it switches to edit
        // mode and then hides the entry itself.
        if (subsidyLayout != null) {
            subsidyLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setEditable(true);
                    setShowEdit(false);
                }
            });
        }
    }

    /**
     * Hidden rows use INVISIBLE rather than GONE, so they keep their space and the layout does not
     * shift when toggling.
     */
    public void setEditable(boolean editable) {
        this.editMode = editable;
        int checkBoxVisibility = editable ? VISIBLE : INVISIBLE;

        AppHelper.setVisibility(eatCheck, checkBoxVisibility);
        AppHelper.setVisibility(liveCheck, checkBoxVisibility);

        AppHelper.setVisibility(eatRow, checkBoxVisibility);
        AppHelper.setVisibility(liveRow, checkBoxVisibility);
        AppHelper.setVisibility(line1, checkBoxVisibility);
        AppHelper.setVisibility(trafficRow, checkBoxVisibility);
        AppHelper.setVisibility(eatEdit, checkBoxVisibility);
        AppHelper.setVisibility(liveEdit, checkBoxVisibility);
        AppHelper.setVisibility(trafficEdit, checkBoxVisibility);
        AppHelper.setVisibility(otherEdit, checkBoxVisibility);
        AppHelper.setVisibility(eatCheck, checkBoxVisibility);
        AppHelper.setVisibility(liveCheck, checkBoxVisibility);

        eatEdit.setEnabled(editable);
        eatEdit.setEnabled(editable);
        // Edit mode uses 7dp side margins, read-only mode 30dp.
        setHorizontalMargin(line1, editable);
        setHorizontalMargin(trafficRow, editable);
        eatEdit.setEnabled(editable);
        liveEdit.setEnabled(editable);
        trafficEdit.setEnabled(editable);
        otherEdit.setEnabled(editable);

        // Runs after editMode is set, so the prices are drawn in the new mode.
        refreshPrices();
        if (editable) {
            // Focus goes to the meals field when editing starts.
            eatEdit.requestFocus();
            requestLayout();
        }
        requestLayout();
        invalidate();
    }

    /**
     * The treatment is stored before refreshPrices can call setText, so the watcher this fires
     * finds a treatment to fill.
     */
    public void bindTreatment(WorkerTreatment treatment, boolean edit) {
        this.treatment = treatment;
        this.editMode = edit;

        // Checkbox listeners get this view and the treatment, and are replaced on every bind.
        eatCheck.setOnClickListener(new EatCheckClickListener(this, treatment));

        liveCheck.setOnClickListener(new LiveCheckClickListener(this, treatment));

        refreshPrices();

        eatEdit.setEnabled(edit);
        liveEdit.setEnabled(edit);
        trafficEdit.setEnabled(edit);
        otherEdit.setEnabled(edit);
        // Runs last, so for meals and lodging the enabled state depends on isEat and isLive rather
        // than on edit.
        refreshCheckState();
    }


    /**
     * The layout params are cast to LinearLayout.LayoutParams, so the view's parent must be a
     * LinearLayout. If the view has no params, only the relayout is requested.
     */
    public final void setHorizontalMargin(View view, boolean editable) {
        int margin = DensityUtil.dip2px(context, editable ? 7.0F : 30.0F);
        LinearLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        if (params != null) {
            params.rightMargin = margin;
            params.leftMargin = margin;
        }
        view.requestLayout();
        view.invalidate();
    }

    /**
     * Binds in read-only mode.
     */
    public void setData(WorkerTreatment detailBean) {
        bindTreatment(detailBean, false);
    }


    public void setOnListener(OnChangeListener listener) {
        this.listener = listener;
    }

    /**
     * VISIBLE or GONE; unlike setEditable, this removes the entry's space when hidden.
     */
    public void setShowEdit(boolean showEdit) {
        int visibility = showEdit ? VISIBLE : GONE;
        AppHelper.setVisibility(subsidyLayout, visibility);
    }

    /**
     * The XML-inflation constructor, which also runs initView.
     */
    public OrderExtraEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderExtraEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
