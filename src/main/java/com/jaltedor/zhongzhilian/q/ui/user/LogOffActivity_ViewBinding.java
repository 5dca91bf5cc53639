/*
 * Connects the log-off layout to LogOffActivity. The constructor looks up the other-reason box and
 * the reason group into the activity's fields and routes submit-button clicks to its onClick.
 * unbind undoes each of these steps.
 */
package com.jaltedor.zhongzhilian.q.ui.user;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.jaltedor.zhongzhilian.q.R;

public class LogOffActivity_ViewBinding implements Unbinder {
  public LogOffActivity target;

  public View okView;

  public LogOffActivity_ViewBinding(final LogOffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
    // layout change fails here at bind time.
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
    target.rGroup = Utils.findRequiredViewAsType(source, R.id.r_group, "field 'rGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.user_set_btn, "method 'onClick'");
    okView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled,
    // so a double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogOffActivity target = this.target;
    // target also serves as the bound flag: null means the bindings are already cleared, so a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOtherReason = null;
    target.rGroup = null;

    // Clearing the listener releases the anonymous listener's reference to target.
    okView.setOnClickListener(null);
    okView = null;
  }
}
