/*
 * Decides what a group click does in the expandable list of MyStructureActivity, based on how many
 * children structureAdapter reports for that group.
 */
package app.user.listener;

import android.view.View;
import android.widget.ExpandableListView;

import com.jaltedor.zhongzhilian.q.dialog.PrepareDialog;
import com.jaltedor.zhongzhilian.q.ui.user.MyStructureActivity;

public final class StructureGroupClickListener implements ExpandableListView.OnGroupClickListener {
   public final MyStructureActivity activity;

   public StructureGroupClickListener(MyStructureActivity activity) {
      this.activity = activity;
   }

   // a group without children shows the prepare dialog instead of expanding
   @Override
   public final boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long id) {
      MyStructureActivity activity = this.activity;
      boolean handled = false;
      // Returning true consumes the click so the list does not act on it; a group with any
      // children returns false and leaves the expanding to the list.
      if (activity.structureAdapter.getChildrenCount(groupPosition) == 0) {
         PrepareDialog dialog = new PrepareDialog(activity);
         dialog.show();
         // The listener is attached after show and is the shared StructureDialogDismissListener
         // instance, so a click in the dialog just closes it.
         dialog.clickListener = StructureDialogDismissListener.INSTANCE;
         handled = true;
      }

      return handled;
   }
}
