/*
 * Scrolls the city list to the row of the letter picked on the side bar, looked up in the
 * adapter's letterIndexes map.
 */
package app.invite.task;

import com.app.baselib.city_select.widget.SideLetterBar;
import com.jaltedor.zhongzhilian.q.ui.CityPickerActivity;

public final class SideLetterListener implements SideLetterBar.OnLetterChangedListener {
  public final CityPickerActivity activity;

  @Override
  public final void onLetterChanged(String it) {
    CityPickerActivity activity = this.activity;
    Integer pos = activity.adapter.letterIndexes.get(it);
    // A letter missing from the map gives -1, which is passed to setSelection unchanged.
    int position = pos == null ? -1 : pos;
    activity.listView.setSelection(position);
  }

  public SideLetterListener(CityPickerActivity activity) {
    this.activity = activity;
  }
}
