/*
 * Fills the resume screen from a server reply through BaseObserver's hooks. onSuccess stores the
 * Resume on the activity, fills the header views, then builds the adapter's rows as a header
 * (itemType 0), the project entries (1), a second header (2) and the work entries (3). It then
 * shows the action buttons that the resume and order status allow and hides the data state.
 * showError shows the error state; onError defers to the base class and then shows the data state.
 */
package app.order.listener;

import android.text.TextUtils;

import com.app.baselib.bean.Resume;
import com.app.baselib.bean.ResumeApplyMsg;
import com.app.baselib.bean.ResumeProject;
import com.app.baselib.bean.base.BaseBean;
import com.app.baselib.bean.base.Bean;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

import java.util.List;

import app.net.BaseObserver;
import app.util.AppUtils;
import app.common.OrderUtils;
import app.text.StringBuilderUtils;

public class ResumeLoadCallback extends BaseObserver {
    public final ResumeActivity activity;

    public ResumeLoadCallback(ResumeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showError(String str, String str2) {
        AppUtils.showToast(str2);
        this.activity.showErrorState();
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        Bean bean = (Bean) baseBean;
        this.activity.resume = (Resume) bean.data;
        // A reply without data stores null in resume and shows the error state without touching
        // any view.
        if (this.activity.resume == null) {
            this.activity.showErrorState();
            return;
        }
        OrderUtils.loadImage(this.activity, this.activity.resume.avatar_image, this.activity.avatarView);
        this.activity.nameView.setText(this.activity.resume.nickname);
        this.activity.infoView.setText(this.activity.resume.identity);
        String str = this.activity.resume.score;
        // A missing or empty score counts as 0 and a non-numeric one throws NumberFormatException;
        // 0 is then shown as 4 stars, e.g. "" gives 4 while "3.5" gives 3.5.
        float parseFloat = !TextUtils.isEmpty(str) ? Float.parseFloat(str) : 0.0f;
        if (parseFloat == 0.0f) {
            parseFloat = 4.0f;
        }
        this.activity.ratingBar.setRating(parseFloat);
        ResumeApplyMsg resumeApplyMsg = this.activity.resume.apply_msg;
        // apply_msg must be non-null here; with all 12 and serve 3 the text reads 已接12单,曾服务3家公司.
        StringBuilderUtils.setBuiltText(StringBuilderUtils.newBuilder("已接").append(resumeApplyMsg.all).append("单,曾服务"), resumeApplyMsg.serve, "家公司", this.activity.descView);
        OrderUtils.loadRoundImage(this.activity, this.activity.resume.health_code, this.activity.photoView, 4.0f);
        this.activity.adapter.resume = this.activity.resume;
        ResumeProject resumeProject = new ResumeProject();
        resumeProject.itemType = 0;
        // projects is appended to, never cleared here, so each successful load adds its rows after
        // any already present.
        this.activity.adapter.projects.add(resumeProject);
        // Tagging changes the Resume's own project objects; with 2 projects and 1 work entry the
        // rows become 0, 1, 1, 2, 3.
        List<ResumeProject> list = this.activity.resume.project;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).itemType = 1;
            }
        }
        if (list != null) {
            this.activity.adapter.projects.addAll(list);
        }
        ResumeProject resumeProject2 = new ResumeProject();
        resumeProject2.itemType = 2;
        this.activity.adapter.projects.add(resumeProject2);
        // A null list adds no entries, but the header row before it is still added.
        List<ResumeProject> list2 = this.activity.resume.work_list;
        if (list2 != null) {
            for (int i2 = 0; i2 < list2.size(); i2++) {
                list2.get(i2).itemType = 3;
            }
        }
        if (list2 != null) {
            this.activity.adapter.projects.addAll(list2);
        }
        this.activity.adapter.notifyDataSetChanged();
        // thirdButton is shown for every resume that loads; the other buttons depend on status.
        this.activity.thirdButton.setVisibility(0);
        String str2 = this.activity.resume.status;
        // A status of "1" shows the first and second buttons.
        if (TextUtils.equals("1", str2)) {
            this.activity.secondButton.setVisibility(0);
            this.activity.firstButton.setVisibility(0);
        }
        // A status of "2" with order_status "3" or "4" shows fourthButton when is_evaluate is "0"
        // and hides it otherwise; every other case leaves fourthButton as it was.
        if (TextUtils.equals("2", str2) && (TextUtils.equals("3", this.activity.resume.order_status) || TextUtils.equals("4", this.activity.resume.order_status))) {
            if (TextUtils.equals("0", this.activity.resume.is_evaluate)) {
                this.activity.fourthButton.setVisibility(0);
            } else {
                this.activity.fourthButton.setVisibility(8);
            }
        }
        this.activity.hideDataState();
    }

    @Override
    public void onError(Throwable th) {
        // The base class handles the error first, and only then is the data state shown.
        super.onError(th);
        this.activity.showDataState();
    }
}
