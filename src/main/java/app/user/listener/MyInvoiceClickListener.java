/*
 * Posts a new, empty MyInvoice event on the default EventBus on each click; the single shared
 * INSTANCE holds no state.
 */
package app.user.listener;

import android.view.View;

import com.app.baselib.bean.MyInvoice;
import org.greenrobot.eventbus.EventBus;

public final class MyInvoiceClickListener implements View.OnClickListener {
   public static final MyInvoiceClickListener INSTANCE = new MyInvoiceClickListener();

   @Override
   public final void onClick(View view) {
      EventBus.getDefault().post(new MyInvoice());
   }
}
