/*
 * Invited-personal tab: supplies type 1 and the title 已邀请个人 to its base list.
 */
package app.coupon.list;

public class InvitedPersonalFragment extends InvoiceListFragment {

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getTitle() {
        return "已邀请个人";
    }

}
