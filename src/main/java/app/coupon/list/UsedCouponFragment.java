/*
 * Used-coupon tab: status 2, drawn with the used background and the used icon.
 */
package app.coupon.list;

public class UsedCouponFragment extends CouponListFragment {

    @Override
    public int getStatus() {
        // status 1未使用 2已使用 3过期
        return 2;
    }

    @Override
    public String getTitle() {
        return "已使用";
    }

}
