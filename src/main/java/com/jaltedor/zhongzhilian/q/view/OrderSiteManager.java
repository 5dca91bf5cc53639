/*
 * Yes/no radio group recording whether a site manager is required. setData writes each selection
 * into WorkerTreatment.site_manager and forwards it to the SiteManagerListener, but only after
 * setOptionsEnabled(true) has been applied. Set the listener and enabled state before setData if
 * the initial preselection should be reported.
 */
package com.jaltedor.zhongzhilian.q.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.app.baselib.bean.WorkerTreatment;
import com.jaltedor.zhongzhilian.q.R;

public class OrderSiteManager extends LinearLayout{
    public RadioGroup siteRadioGroup;
    public SiteManagerListener listener;
    /**
     * Gates listener calls only. It starts false, so selections are recorded in the treatment but
     * not reported until setOptionsEnabled(true).
     */
    public boolean enabled;

    public OrderSiteManager(Context context) {
        super(context);
        initView(context);
    }

    public OrderSiteManager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderSiteManager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_site_manager,this);
        siteRadioGroup = findViewById(R.id.site_radio_group);
    }

    public void setOptionsEnabled(boolean enabled) {
        this.enabled = enabled;
        for (int i = 0; i < siteRadioGroup.getChildCount(); i++) {
            // Every child of the group is cast to RadioButton, so the layout must hold only radio
            // buttons.
            RadioButton radioButton = (RadioButton) siteRadioGroup.getChildAt(i);
            radioButton.setEnabled(enabled);
        }
    }

    public void setData(WorkerTreatment workerTreatment){
        siteRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ids other than the two buttons, such as -1 when the check is cleared, fall
                // through and change nothing.
                switch (checkedId){
                    case R.id.site_manager_yes:
                        if(workerTreatment!=null) {
                            workerTreatment.site_manager = true;
                        }
                        if(listener!=null&&enabled) {
                            listener.onSiteManagerYes();
                        }
                        break;
                    case R.id.site_manager_no:
                        if(workerTreatment!=null) {
                            workerTreatment.site_manager = false;
                        }
                        if(listener!=null&&enabled) {
                            listener.onSiteManagerNo();
                        }
                        break;
                }
            }
        });
        // Checking yes fires the listener just attached. A false site_manager or a null treatment
        // leaves both buttons as they were, so no is never preselected.
        if (workerTreatment != null && workerTreatment.site_manager) {
            siteRadioGroup.check(R.id.site_manager_yes);
        }
    }

    public void setOnListener(SiteManagerListener listener){
        this.listener = listener;
    }

    public interface SiteManagerListener {
        void onSiteManagerYes();
        void onSiteManagerNo();
    }
}
