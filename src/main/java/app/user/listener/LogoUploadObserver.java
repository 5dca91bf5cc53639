/*
 * Handles the logo upload response. It keeps the returned bean on the activity, builds a HeardInfo
 * from its url and path, and shows the uploaded image. When the response has image_data, it also
 * copies those values into the form.
 */
package app.user.listener;

import com.app.baselib.bean.HeardInfo;
import com.app.baselib.bean.LogoImageBean;
import com.app.baselib.bean.LogoImageInfo;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.user.CompanyLogoActivity;

import app.common.OrderUtils;
import app.net.BaseObserver;

public class LogoUploadObserver extends BaseObserver<Bean<LogoImageBean>> {
    public final CompanyLogoActivity activity;

    public LogoUploadObserver(CompanyLogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Bean<LogoImageBean> logoImageBeanBean) {
        // Set before the null check, so an empty response clears the activity's logoImageBean and
        // returns without changing heardInfo or the image.
        activity.logoImageBean = logoImageBeanBean.data;
        if (activity.logoImageBean == null) {
            return;
        }
        activity.heardInfo = new HeardInfo();
        activity.heardInfo.url = activity.logoImageBean.url;
        activity.heardInfo.path = activity.logoImageBean.path;
        // The displayed address is url followed directly by path, the same join CertSubmitObserver
        // uses for its image field.
        OrderUtils.loadRoundImage(activity, (activity.heardInfo.url + activity.heardInfo.path), activity.logoImage, 6f);
        if (activity.logoImageBean != null && activity.logoImageBean.image_data != null) {
            LogoImageInfo imageInfo = activity.logoImageBean.image_data;
            activity.companyNameEdit.setText(imageInfo.Name);
            activity.addressEdit.setText(imageInfo.Address);
            activity.creditCodeEdit.setText(imageInfo.RegNum);
            activity.legalNameEdit.setText(imageInfo.Person);
            // Name, address, registration number and person come from image_data, while the legal
            // phone and both contact fields are cleared.
            activity.legalPhoneEdit.setText("");
            activity.contactNameEdit.setText("");
            activity.contactPhoneEdit.setText("");
        }
    }

    @Override
    public void hideLoading() {
        activity.hideWaitDialog();
    }
}
