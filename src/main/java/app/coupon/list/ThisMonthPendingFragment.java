/*
 * Bill tab for amounts due this month: supplies type 1 and the title 本月待还.
 */
package app.coupon.list;

public class ThisMonthPendingFragment extends MonthlyBillFragment {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "本月待还";
    }

}
