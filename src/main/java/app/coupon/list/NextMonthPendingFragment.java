/*
 * Bill tab for amounts due next month: supplies type 2 and the title 下月待还.
 */
package app.coupon.list;

public class NextMonthPendingFragment extends MonthlyBillFragment {
    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return "下月待还";
    }
}
