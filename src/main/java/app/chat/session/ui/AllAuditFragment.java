package app.chat.session.ui;

/**
 * The "all" tab: every request, whatever its kind.
 */
public class AllAuditFragment extends AuditListFragment {

    @Override
    public String getAuditType() {
        // The key this tab hands to AuditListFragment. "all" means requests of every kind.
        return "all";
    }
}
