/*
 * Binds a RetroLeagueTableView and one SeasonClubDTO into a no-argument callback for that club,
 * running either the row action or the detail action.
 */
package hello.skip;

public final class LeagueTableClubAction implements kotlin.jvm.functions.Function0 {
    // Selects which view callback invoke() dispatches to.
    public final int index;
    public final RetroLeagueTableView view;
    public final kicker.online.core.SeasonClubDTO club;

    public LeagueTableClubAction(RetroLeagueTableView view, kicker.online.core.SeasonClubDTO club, int index) {
        this.index = index;
        this.view = view;
        this.club = club;
    }

    @Override
    public final java.lang.Object invoke() {
        java.lang.Object rv;
        switch (index) {
            case 0:
                rv = RetroLeagueTableView.clubRowAction(view, club);
                break;
            // Every index except 0 routes to the detail action with the same view and club.
            default:
                rv = RetroLeagueTableView.clubDetailAction(view, club);
                break;
        }
        return rv;
    }
}
