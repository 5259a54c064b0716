/*
 * Dispatches a two-argument call to one of eighteen static helpers from several list screens,
 * chosen by a stored index. Both arguments are cast to the types the chosen helper takes. The
 * instance captures no other state, so the index value alone determines the behaviour.
 */
package hello.skip;

import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function2;

public final class SortComparatorDispatcher implements Function2 {
    /**
     * Indexes 0 to 16 select specific helpers, and any other value selects
     * SoloTransferSellView.playerSortsBefore.
     */
    public final int index;

    public SortComparatorDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object t1, Object t2) {
        switch (index) {
            case 0:
                // Cases 0 to 7, 9, 10 and the default cast both arguments to the same element
                // type, which is PlayerDTO, SeasonClubDTO or Player, and pass them as a pair.
                return RetroContractsView.sortsBefore((PlayerDTO) t1, (PlayerDTO) t2);
            case 1:
                return RetroLeagueTableView.clubSortsBefore0((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 2:
                return RetroLeagueTableView.clubSortsBefore1((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 3:
                return RetroLeagueTableView.clubSortsBefore2((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 4:
                return RetroManagerPointsView.clubSortsBefore((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 5:
                return RetroMiscView.clubSortsBefore((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 6:
                return RetroPositionsView.playerSortsBefore((PlayerDTO) t1, (PlayerDTO) t2);
            case 7:
                return RetroTrainingView.playerSortsBefore((PlayerDTO) t1, (PlayerDTO) t2);
            case 8:
                // Cases 8 and 11 to 16 instead take an Integer first and a Player or MatchResult
                // second. The caller must pass the arguments in that order, or the casts throw
                // ClassCastException.
                return SoloContractsView.accumulatePlayer((Integer) t1, (Player) t2);
            case 9:
                return SoloMatchDayView.isHigherPosition((SeasonClubDTO) t1, (SeasonClubDTO) t2);
            case 10:
                return SoloPositionsView.playerSortsBefore((Player) t1, (Player) t2);
            case 11:
                return SoloSpielebilanzView.sumHomePoints((Integer) t1, (MatchResult) t2);
            case 12:
                return SoloSpielebilanzView.sumAwayPoints((Integer) t1, (MatchResult) t2);
            case 13:
                return SoloSpielebilanzView.sumHomeGoalsAlt((Integer) t1, (MatchResult) t2);
            case 14:
                return SoloSpielebilanzView.sumAwayGoals((Integer) t1, (MatchResult) t2);
            case 15:
                return SoloSpielebilanzView.sumAwayGoalsAlt((Integer) t1, (MatchResult) t2);
            case 16:
                return SoloSpielebilanzView.sumHomeGoals((Integer) t1, (MatchResult) t2);
            default:
                return SoloTransferSellView.playerSortsBefore((Player) t1, (Player) t2);
        }
    }
}
