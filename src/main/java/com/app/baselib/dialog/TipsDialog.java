/*
 * Shows a text prompt with a second title line and left and right buttons, sized to the screen
 * width less 50 dp on each side. The chained setters recolor the buttons and fill the second
 * title. They use fields that TipsDialog_ViewBinding fills, so that binding must run first.
 */
package com.app.baselib.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.app.baselib.R;
import com.hyphenate.util.DensityUtil;

import app.common.OrderUtils;
import app.dialog.BaseDialog;
import app.util.AppHelper;

/**
 * DESC：文字提示
 */
public class TipsDialog extends BaseDialog {
    @BindView(R.id.title_tow)
    public TextView titleTwoTv;

    @BindView(R.id.left)
    public TextView leftTv;

    @BindView(R.id.right)
    public TextView rightTv;

    public TipsDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.tips_dialog;
    }

    @Override
    public void initViews() {
        setWindowWidth(AppHelper.getScreenWidth(activity)-2*DensityUtil.dip2px(activity,50));
    }

    /**
     * 设置按钮颜色
     */
    public TipsDialog setButtonColors(int left, int right){
        // Both arguments are color resource ids passed to OrderUtils.setTextColorRes; returning
        // this lets calls chain.
        OrderUtils.setTextColorRes(leftTv,left);
        OrderUtils.setTextColorRes(rightTv,right);
        return this;
    }

    /**
     * 设置第二个标题
     */
    public TipsDialog setTitleTwo(String title,int color){
        // Sets the text through AppHelper.setText, then applies the color resource.
        AppHelper.setText(titleTwoTv,title);
        OrderUtils.setTextColorRes(titleTwoTv,color);
        return this;
    }
}
