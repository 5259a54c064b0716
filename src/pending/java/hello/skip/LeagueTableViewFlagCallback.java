/*
 * Wraps a no-argument callback that calls one of two static LeagueTableView actions with the
 * captured view and boolean flag.
 */
package hello.skip;

import kotlin.jvm.functions.Function0;

public final class LeagueTableViewFlagCallback implements Function0 {
    public final int index;
    public final LeagueTableView view;
    public final boolean flag;

    public LeagueTableViewFlagCallback(LeagueTableView view, boolean flag, int index) {
        this.index = index;
        this.view = view;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        boolean flag = this.flag;
        LeagueTableView view = this.view;
        // Only index 0 reaches flagAction0, and all other values go to flagAction1.
        switch (index) {
            case 0:
                return LeagueTableView.flagAction0(view, flag);
            default:
                return LeagueTableView.flagAction1(view, flag);
        }
    }
}
