/*
 * Fills the company-certification form from the company info returned by the server. The result is
 * stored on the activity's companyInfo field first. Each text field, the logo image and the status
 * label are then read from that field.
 */
package app.user.listener;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.common.OrderUtils;
import app.net.BaseObserver;
import app.util.AppUtils;

import com.app.baselib.bean.CompanyInfo;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;
import com.jaltedor.zhongzhilian.q.R;

public class CompanyInfoObserver extends BaseObserver<Bean<CompanyInfo>> {
    public final CompanyLogoActivity activity;

    public CompanyInfoObserver(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<CompanyInfo> companyInfoBean) {
        CompanyLogoActivity companyLogoActivity = this.activity;
        CompanyInfo data = companyInfoBean.data;
        // Assigned before the null check, so a response with no data clears any earlier
        // companyInfo on the activity and leaves the form unchanged.
        companyLogoActivity.companyInfo = data;
        if (data != null) {
            companyLogoActivity.companyNameEdit.setText(data.title);
            companyLogoActivity.addressEdit.setText(companyLogoActivity.companyInfo.address);
            companyLogoActivity.creditCodeEdit.setText(companyLogoActivity.companyInfo.entcode);
            companyLogoActivity.legalNameEdit.setText(companyLogoActivity.companyInfo.entname);
            companyLogoActivity.legalPhoneEdit.setText(companyLogoActivity.companyInfo.entphone);
            // The badge drawable is passed to loadRoundImage together with the logo URL, with 6.0f
            // as the corner value.
            Drawable drawable = AppUtils.getContext().getDrawable(R.mipmap.company_auth_badge);
            OrderUtils.loadRoundImage(companyLogoActivity, companyLogoActivity.companyInfo.entimage_url, companyLogoActivity.logoImage, drawable, 6.0f);
            companyLogoActivity.contactPhoneEdit.setText(companyLogoActivity.companyInfo.phone);
            companyLogoActivity.contactNameEdit.setText(companyLogoActivity.companyInfo.name);
            // Only a status of exactly "2" shows the certified label; any other value, including
            // null, shows the label that invites the user to certify.
            if (TextUtils.equals("2", companyLogoActivity.companyInfo.status)) {
                companyLogoActivity.authStatusText.setText("已认证");
            } else {
                companyLogoActivity.authStatusText.setText("去认证");
            }
        }
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
