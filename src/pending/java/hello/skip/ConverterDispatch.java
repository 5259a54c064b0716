/*
 * Holds only a kind number and turns it into a one-argument function. invoke casts its argument to
 * the type the chosen static helper expects and returns the helper's result. Kinds 0 to 4 go to
 * OnlineView, 5 and 6 to PixelDigit, and 7 to RecapShareAndroid. Kinds 8 and up go to the retro
 * evaluation, events, league detail, league table, manager points, misc and newspaper views.
 * Because nothing else is captured, two instances with the same kind behave the same.
 */
package hello.skip;

import kicker.game.core.SeasonRecapCard;
import kicker.online.core.GameEventDTO;
import kicker.online.core.OnlineLeagueDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

/**
 * Maps a single value through one of several static view helpers, chosen by {@link #kind}.
 */
public final class ConverterDispatch implements Function1 {
    /**
     * Picks the helper. Values 0 to 28 each have their own case, and every other value runs
     * newspaperColumnKey.
     */
    public final int kind;

    public ConverterDispatch(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's runtime type must match the case's cast. Kinds 0, 5, 6 and 8 need an
        // Integer. Kinds 14, 16, 20, 21, 23, 24 and 27 need a SeasonClubDTO. Kinds 17, 25 and 26
        // need a Tuple2. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return OnlineView.numberKey((Integer) obj);
            case 1:
                return OnlineView.leagueKey((OnlineLeagueDTO) obj);
            case 2:
                return OnlineView.textKey((String) obj);
            case 3:
                return OnlineView.isCodeCharacter((Character) obj);
            case 4:
                return OnlineView.Companion.upperCharacter((Character) obj);
            case 5:
                return PixelDigit.indexKey((Integer) obj);
            case 6:
                return PixelDigit.cellKey((Integer) obj);
            case 7:
                return ((RecapShareAndroid.Companion) null).recapCardKey((SeasonRecapCard) obj);
            case 8:
                return RetroEvaluationView.evalRowKey((Integer) obj);
            case 9:
                return RetroEvaluationView.evalSideKey((RetroEvaluationView.EvalSide) obj);
            case 10:
                return RetroEvaluationView.evalColumnKey((Integer) obj);
            case 11:
                return RetroEventsView.eventKey((GameEventDTO) obj);
            case 12:
                return RetroEventsView.eventMinuteKey((GameEventDTO) obj);
            case 13:
                return RetroLeagueDetailView.memberNameKey((String) obj);
            case 14:
                return RetroLeagueTableView.tableClubKey((SeasonClubDTO) obj);
            case 15:
                return RetroLeagueTableView.tableRankKey((Integer) obj);
            case 16:
                return RetroLeagueTableView.tableClubPoints((SeasonClubDTO) obj);
            case 17:
                return RetroLeagueTableView.tablePairKey((Tuple2) obj);
            case 18:
                return RetroLeagueTableView.tableRowKey((Integer) obj);
            case 19:
                return RetroLeagueTableView.tableColumnKey((Integer) obj);
            case 20:
                return RetroLeagueTableView.tableClubGoals((SeasonClubDTO) obj);
            case 21:
                return RetroLeagueTableView.tableClubName((SeasonClubDTO) obj);
            case 22:
                return RetroLeagueTableView.tablePositionKey((Integer) obj);
            case 23:
                return RetroManagerPointsView.managerClubKey((SeasonClubDTO) obj);
            case 24:
                return RetroManagerPointsView.managerClubPoints((SeasonClubDTO) obj);
            case 25:
                return RetroManagerPointsView.managerPairKey((Tuple2) obj);
            case 26:
                return RetroManagerPointsView.managerPairPoints((Tuple2) obj);
            case 27:
                return RetroMiscView.miscClubKey((SeasonClubDTO) obj);
            case 28:
                return RetroNewspaperView.newspaperLineKey((Integer) obj);
            // Reached by kind 29 and by any unknown value, so a bad kind still expects an Integer
            // argument.
            default:
                return RetroNewspaperView.newspaperColumnKey((Integer) obj);
        }
    }
}
