/*
 * Captures a club with its name, index and label so that a later no-argument call runs
 * RetroLeagueTableView.selectClub for id 0, or showClubDetails for any other id, with no view
 * instance involved.
 */
package hello.skip;

import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function0;

public final class RetroLeagueTableAction2 implements Function0 {
    public final int $id;
    public final SeasonClubDTO club;
    public final int index;
    public final String label;
    public final String name;

    /**
     * The n parameter is stored as name; callers pass the name first and the dispatch id last.
     */
    public RetroLeagueTableAction2(String n, SeasonClubDTO club, int index, String label, int id) {
        this.$id = id;
        this.name = n;
        this.club = club;
        this.index = index;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                {
                    return RetroLeagueTableView.selectClub(this.name, this.club, this.index, this.label);
                }
        }
        return RetroLeagueTableView.showClubDetails(this.name, this.club, this.index, this.label);
    }
}
