/*
 * Overdue bill tab: supplies type 3 and the title 逾期账单.
 */
package app.coupon.list;

public class OverdueBillFragment extends MonthlyBillFragment {
    @Override
    public int getType() {
        return 3;
    }

    @Override
    public String getTitle() {
        return "逾期账单";
    }
}
