/*
 * Header view for an order's details screen. Each constructor calls initView, which inflates
 * view_order_common_head and stores its child views in fields. setData then fills those views from
 * an OrderDetails: title, status, time, address and amounts, plus badges and a name chosen by
 * order_type. For any order_type other than 1 it also shows a contact row whose call and chat
 * buttons pick the other party's details, depending on whether the current user placed the order.
 * setData needs initView to have run first, which every constructor guarantees.
 */
package com.jaltedor.zhongzhilian.q.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.app.baselib.bean.OrderDetails;
import com.jaltedor.zhongzhilian.q.R;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;

import app.util.AppHelper;
import app.util.AppUtils;
import app.common.OrderUtils;

public class OrderCommonHead extends LinearLayout {

    /**
     * Kept so the click handlers set in setData can place calls and start the chat screen.
     */
    public Context context;



    /**
     * inflate with a non-null root attaches the layout to this view, so the findViewById calls
     * below search the inflated children.
     */
    public final void initView(Context context){
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_order_common_head, this);

        titleText = findViewById(R.id.title);                   // 订单标题
        titleDivider = findViewById(R.id.divider);
        typeText = findViewById(R.id.order_type);               // 订单状态
        timeText = findViewById(R.id.time);                     // 订单时间
        addressText = findViewById(R.id.city);                  // 订单地址
        totalText = findViewById(R.id.order_cnt);
        moneyText = findViewById(R.id.money);                   // 结算金额
        leftStatusIcon = findViewById(R.id.left_status);
        statusLayout = findViewById(R.id.status_layout);
        rightStatusIcon = findViewById(R.id.right_status);
        nameText = findViewById(R.id.name);
        extraLayout = findViewById(R.id.extra_layout);

        dividerView = findViewById(R.id.bottom_lay);


        contactRow = findViewById(R.id.contact);
        callButton = findViewById(R.id.call);
        chatButton = findViewById(R.id.chat);
    }

    public OrderCommonHead(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Expects a non-null orderDetails, since its fields are read at once.
     */
    public void setData(OrderDetails orderDetails) {

        // 标题
        titleText.setText(orderDetails.title);

        // 状态
        typeText.setText(OrderUtils.getStatusText(AppHelper.parseIntSafe(orderDetails.status)));
        // 时间
        timeText.setText(orderDetails.time);
        // 工作地点
        addressText.setText(orderDetails.address);

        // Concatenating with the empty string turns total_money into text for setText.
        totalText.setText("" + orderDetails.total_money);
        moneyText.setText(orderDetails.all_money);

        // Both badge texts come from AppHelper lookups keyed on user_id and order_type; their
        // backgrounds are set further down.
        AppHelper.setTextResource(leftStatusIcon, AppHelper.getOtherResId(orderDetails.user_id, orderDetails.order_type));
        AppHelper.setTextResource(rightStatusIcon, AppHelper.getStringResId(orderDetails.user_id, orderDetails.order_type));
        boolean isCurrentUserOrder = AppHelper.isCurrentUser(orderDetails.user_id);
        // A name appears only for order_type 2: company_name when the current user placed the
        // order, otherwise username. Other types get an empty string.
        String name = orderDetails.order_type == 2 ? (isCurrentUserOrder ? orderDetails.company_name : orderDetails.username) : "";
        AppHelper.setText(nameText, name);

        // Type 3 uses the platform background and type 2 the agent background. Any other type uses
        // the plain background, hides the status layout and clears the name, but leaves the right
        // badge's background as it was.
        if (orderDetails.order_type == 3) {
            leftStatusIcon.setBackgroundResource(R.drawable.order_head_state_platform);
            statusLayout.setVisibility(View.VISIBLE);
            rightStatusIcon.setBackgroundResource(R.drawable.order_head_state_platform);
        } else if (orderDetails.order_type == 2) {
            leftStatusIcon.setBackgroundResource(R.drawable.order_head_state_agent);
            statusLayout.setVisibility(View.VISIBLE);
            rightStatusIcon.setBackgroundResource(R.drawable.order_head_state_agent);
        } else {
            leftStatusIcon.setBackgroundResource(R.drawable.order_head_state_plain);
            statusLayout.setVisibility(View.GONE);
            nameText.setText("");
        }

        // 订单类型不为 1 时显示电话和聊天入口
        if (orderDetails.order_type != 1) {
            // Read once when setData runs; both click handlers use this captured value.
            boolean orderByCurrentUser = AppHelper.isCurrentUser(orderDetails.user_id);
            AppHelper.setVisibility(contactRow, VISIBLE);
            callButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the current user placed the order, the call goes to company_phone;
                    // otherwise it goes to the order's phone.
                    String phone = orderByCurrentUser ? orderDetails.company_phone : orderDetails.phone;
                    AppHelper.callPhone(context, phone);
                }
            });
            chatButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    String account = orderByCurrentUser ? orderDetails.company_account : orderDetails.account;
                    String name = orderByCurrentUser ? orderDetails.company_name : orderDetails.username;
                    // An empty or null account shows a toast instead of opening the chat.
                    if (TextUtils.isEmpty(account)) {
                        AppUtils.showToast("该用户暂无环信聊天账号");
                    } else {
                        // 环信
                        ChatActivity.start(context, account, name);
                    }
                }
            });
        }

    }

    public AppCompatTextView titleText;
    public View              titleDivider;
    public AppCompatTextView typeText;
    public AppCompatTextView timeText;
    public AppCompatTextView addressText;
    public AppCompatTextView totalText;
    public AppCompatTextView moneyText;
    public TextView          leftStatusIcon;
    public View              statusLayout;
    public TextView          rightStatusIcon;
    public TextView          nameText;
    public View              extraLayout;
    public View              contactRow;
    public View              callButton;
    public View              chatButton;

    public View dividerView;

    /**
     * The XML-inflation constructor, which also runs initView.
     */
    public OrderCommonHead(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderCommonHead(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
