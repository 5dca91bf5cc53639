/*
 * Acts as the select-all toggle for WorkerTypeActivity. Each tap flips the activity's isLoaded
 * flag and sets every row of the active list to it, using the worker list for type 1 and the
 * friend list for type 2. The list is then redrawn.
 */
package app.order.listener;

import android.view.View;

import app.order.adapter.WorkerChoiceAdapter;
import app.order.adapter.WorkerFriendChoiceAdapter;
import com.jaltedor.zhongzhilian.q.ui.order.WorkerTypeActivity;

public final class WorkerTypeSelectAllListener implements View.OnClickListener {
    public final  WorkerTypeActivity activity;

    @Override
    public final void onClick(View v) {
      WorkerTypeActivity activity = this.activity;
      // isLoaded holds the current select-all state, so taps alternate. For example, starting from
      // false, one tap selects every row and the next clears them.
      boolean select = !activity.isLoaded;
      activity.isLoaded=select;
      int type = activity.type;
      if (type == 1) {
        WorkerChoiceAdapter adapter =activity. internalAdapter;
        // A null list skips the loop and the redraw, but the flag has still flipped. Any type
        // other than 1 or 2 changes only the flag.
        if (adapter.items != null) {
          for (int i = 0; i < adapter.items.size(); i++) {
            adapter.items.get( i).isSelect=select;
          }

          adapter.notifyDataSetChanged();
        }
      }

      if (activity.type == 2) {
        WorkerFriendChoiceAdapter adapter = activity.friendAdapter;
        boolean isSelect = activity.isLoaded;
        if (adapter.friends != null) {
          for (int i = 0; i < adapter.friends.size(); i++) {
            adapter.friends.get( i).isSelect=isSelect;
          }

          adapter.notifyDataSetChanged();
        }
      }
    }

    public WorkerTypeSelectAllListener(WorkerTypeActivity activity) {
      this.activity = activity;
    }
}
