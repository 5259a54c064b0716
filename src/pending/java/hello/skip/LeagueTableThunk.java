/*
 * Defers one of two LeagueTableView calls on a SeriesGameDTO until invoke, and the constructor's
 * argument order chooses which. (view, series) sets $id to 0 and later calls
 * playoffOwnGameContent; (series, view) sets $id to 1 and calls playoffOwnGameViewOf.
 */
package hello.skip;

import kicker.online.core.SeriesGameDTO;

import kotlin.jvm.functions.Function0;

public final class LeagueTableThunk implements Function0 {
    public final int $id;
    public final LeagueTableView view;
    public final SeriesGameDTO series;

    public LeagueTableThunk(LeagueTableView leagueTableView, SeriesGameDTO seriesGameDTO) {
        this.$id = 0;
        this.view = leagueTableView;
        this.series = seriesGameDTO;
    }

    @Override
    public final Object invoke() {
        // Both constructors fix $id to 0 or 1, so no other value can reach this switch.
        switch (this.$id) {
            case 0:
                return LeagueTableView.playoffOwnGameContent(this.view, this.series);
            default:
                return LeagueTableView.playoffOwnGameViewOf(this.view, this.series);
        }
    }

    /**
     * Swapping the argument order is the only way to get the playoffOwnGameViewOf variant.
     */
    public LeagueTableThunk(SeriesGameDTO seriesGameDTO, LeagueTableView leagueTableView) {
        this.$id = 1;
        this.series = seriesGameDTO;
        this.view = leagueTableView;
    }
}
