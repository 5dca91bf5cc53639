/*
 * Invited-company tab: supplies type 2 and the title 已邀请企业 to its base list.
 */
package app.coupon.list;

public class InvitedCompanyFragment extends InvoiceListFragment {

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public String getTitle() {
        return "已邀请企业";
    }

}
