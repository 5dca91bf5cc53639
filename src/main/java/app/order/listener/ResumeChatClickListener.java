/*
 * Opens a chat with the applicant, using the resume's account as the chat id.
 */
package app.order.listener;

import android.text.TextUtils;
import android.view.View;

import app.util.AppUtils;
import com.hyphenate.easeui.bean.AccountMsg;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.jaltedor.zhongzhilian.q.im.ChatActivity;
import com.jaltedor.zhongzhilian.q.ui.order.ResumeActivity;

public final class ResumeChatClickListener implements View.OnClickListener {
    public final  ResumeActivity activity;

    @Override
    public final void onClick(View v) {
      String phone = activity.resume.account;

      // An empty or null account shows a toast and opens no chat.
      if (TextUtils.isEmpty(phone)) {
        AppUtils.showToast("该用户暂无环信聊天账号");

        return;
      }

      AccountMsg bean=new AccountMsg();
      bean.account=phone;
      bean.nickname=activity.resume.nickname;
      bean.realname=activity.resume.realname;
      bean.avatar_image=activity.resume.avatar_image;
      // The applicant's nickname, real name and avatar are stored in EaseUserUtils.mMsgMap under
      // the account before the chat starts. A repeat tap replaces the earlier entry.
      EaseUserUtils.mMsgMap.put(phone,bean);
      ChatActivity.start( activity,phone, activity.resume.realname);

    }

    public ResumeChatClickListener(ResumeActivity resumeActivity) {
      activity=resumeActivity;
    }
}
