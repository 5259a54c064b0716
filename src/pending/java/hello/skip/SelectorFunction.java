/*
 * One-argument Kotlin function with no captured state that routes its argument to one of thirty
 * static helpers across many screens and load callbacks, cast to the type that helper expects. The
 * selector alone picks the helper, so the same class serves as key extractor, label maker,
 * predicate or mapper depending on the number it was built with.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.game.core.Team;
import kicker.online.core.GameEventDTO;
import kicker.online.core.MarketPlayerDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function1;

import skip.foundation.UUID;
import skip.lib.Tuple2;
import skip.lib.Tuple3;
import skip.ui.GeometryProxy;

public final class SelectorFunction implements Function1 {
    /**
     * Cases 0 to 28 are named; every other value, negative ones included, reaches
     * CRTScanlines.lineAt.
     */
    public final int selector;

    public SelectorFunction(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // Each cast must match the argument actually passed; for example, selector 7 with anything
        // but a Team throws ClassCastException before PlacementScreen.teamIdOf runs.
        switch (this.selector) {
            case 0:
                return MannschaftDesJahresScreen.idOf((Player) p);
            case 1:
                return MannschaftDesJahresScreen.nameOf((Player) p);
            case 2:
                return MannschaftDesJahresScreen.sortKeyOf((Player) p);
            case 3:
                // Cases 3 to 6 take an Integer, and casting null succeeds, so a null argument
                // reaches the helper unchanged.
                return NegotiateScreen.durationOptionKey((Integer) p);
            case 4:
                return NegotiateScreen.onDurationOptionSelected((Integer) p);
            case 5:
                return PlacementChart.valueLabel((Integer) p);
            case 6:
                return PlacementChart.positionLabel((Integer) p);
            case 7:
                return PlacementScreen.teamIdOf((Team) p);
            case 8:
                return PlacementScreen.newTableRow((UUID) p);
            case 9:
                // Cases 9, 10, 19, 25 and 26 all take a Tuple2 and case 27 a Tuple3; these casts
                // check only the tuple class, not its element types.
                return RankedListScreen.entryId((Tuple2) p);
            case 10:
                return RankedListScreen.entryKey((Tuple2) p);
            case 11:
                return RetroEventsView$load$2.matchDayOf((GameEventDTO) p);
            case 12:
                return RetroLeagueDetailView$load$2.isOwnClubCheck((SeasonClubDTO) p);
            case 13:
                return RetroLeagueDetailView$load$2.isOwnClub((SeasonClubDTO) p);
            case 14:
                return RetroLineupView$load$2.playerId((PlayerDTO) p);
            case 15:
                return RetroManagerPointsView.entryId((RetroManagerPointsView.Entry) p);
            case 16:
                return RetroMiscView.entryId((Top8Entry) p);
            case 17:
                return RetroNewspaperView$load$2.isSevere((RetroNewspaperView.NewsArticle) p);
            case 18:
                return RetroNewspaperView$load$2.isNotSevere((RetroNewspaperView.NewsArticle) p);
            case 19:
                return RetroRankedList.entryId((Tuple2) p);
            case 20:
                return RetroStatsView.entryId((RetroStatsView.Entry) p);
            case 21:
                return RetroStatsView.entryKey((RetroStatsView.Entry) p);
            case 22:
                return RetroStatsView$load$2.toEntry((MarketPlayerDTO) p);
            case 23:
                return RetroTeamSelectView$load$2.isAvailable((TeamAvailabilityDTO) p);
            case 24:
                return RetroTrainingView$book$1.playerName((PlayerDTO) p);
            case 25:
                return SinnersScreen.entryId((Tuple2) p);
            case 26:
                return SinnersScreen.entryKey((Tuple2) p);
            case 27:
                return SinnersScreen.rowId((Tuple3) p);
            case 28:
                return CRTScanlines.overlayFor((GeometryProxy) p);
            // Example: selector 29 or -1 treats the argument as an Integer for lineAt, so a
            // non-Integer argument throws here.
            default:
                return CRTScanlines.lineAt((Integer) p);
        }
    }
}
