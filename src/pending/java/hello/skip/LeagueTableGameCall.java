/*
 * Captures a LeagueTableView and a series game as a no-argument callback that runs one of two
 * LeagueTableView handlers.
 */
package hello.skip;

import kicker.online.core.SeriesGameDTO;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of the LeagueTableView actions for a series game, chosen by {@link #kind}.
 */
public final class LeagueTableGameCall implements Function0 {
    public final int kind;
    public final SeriesGameDTO game;
    public final LeagueTableView view;

    /**
     * The argument order alone sets kind: passing the view first gives kind 0, which runs
     * onGameTap.
     */
    public LeagueTableGameCall(LeagueTableView leagueTableView, SeriesGameDTO seriesGameDTO) {
        this.kind = 0;
        this.view = leagueTableView;
        this.game = seriesGameDTO;
    }

    /**
     * Passing the game first gives kind 1, which the default branch sends to onGameAppear.
     * Swapping the arguments at a call site therefore changes the action.
     */
    public LeagueTableGameCall(SeriesGameDTO seriesGameDTO, LeagueTableView leagueTableView) {
        this.kind = 1;
        this.game = seriesGameDTO;
        this.view = leagueTableView;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LeagueTableView.onGameTap(this.view, this.game);
            default:
                return LeagueTableView.onGameAppear(this.view, this.game);
        }
    }
}
