/*
 * Expired-coupon tab: status 3 for the request and row styling, titled 已过期.
 */
package app.coupon.list;

public class ExpiredCouponFragment extends CouponListFragment {

    @Override
    public int getStatus() {
        // status 1未使用 2已使用 3过期
        return 3;
    }

    @Override
    public String getTitle() {
        return "已过期";
    }

}
