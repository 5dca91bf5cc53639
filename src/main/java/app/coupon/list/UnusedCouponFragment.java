/*
 * Unused-coupon tab: status 1, which also shows the empty view and the count label.
 */
package app.coupon.list;

public class UnusedCouponFragment extends CouponListFragment {

    @Override
    public int getStatus() {
        // status 1未使用 2已使用 3过期
        return 1;
    }

    @Override
    public String getTitle() {
        return "未使用";
    }

}
