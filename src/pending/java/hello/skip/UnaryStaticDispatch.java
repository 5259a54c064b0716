/*
 * Adapts one-argument static helpers from several screens to Kotlin's Function1, so each can be
 * passed wherever a single-argument callback is expected. Each instance stores an integer selector
 * at construction. invoke switches on that selector, casts the untyped argument to the type the
 * chosen helper takes, and returns the helper's result unchanged. The instance holds no other
 * state, so one object stays tied to one helper for its whole life.
 */
package hello.skip;

import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.SeasonDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.lib.Tuple3;

public final class UnaryStaticDispatch implements Function1 {
    /**
     * Picks the target in invoke. Values 0 through 28 select the listed helpers, and any other
     * value, including negatives and numbers above 28, falls through to the default branch.
     */
    public final int selector;

    public UnaryStaticDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must match the cast in the selected branch. For example, selector 2 expects
        // a Tuple2, so passing an Integer with that selector throws ClassCastException.
        switch (selector) {
            case 0:
                return AttendanceScreen.rowForIndex((Integer) arg);
            case 1:
                return AttendanceScreen.rowForPair((Tuple2) arg);
            case 2:
                return AttendanceScreen.labelForPair((Tuple2) arg);
            case 3:
                return AttendanceScreen.labelForIndex((Integer) arg);
            case 4:
                return BestListScreen.entryForTuple((Tuple3) arg);
            case 5:
                return CapitalChart.yAxisLabel((Integer) arg);
            case 6:
                return CapitalChart.xAxisLabel((Integer) arg);
            case 7:
                return CapitalChart.pointForIndex((Integer) arg);
            case 8:
                return ContractsNegotiateScreen.optionForIndex((Integer) arg);
            case 9:
                return ContractsNegotiateScreen.valueForIndex((Integer) arg);
            case 10:
                return KickerWelcomeView$refreshResumeStatus$2.isResumeClub((SeasonClubDTO) arg);
            case 11:
                return KickerWelcomeView$refreshResumeStatus$2.resumeClubValue((SeasonClubDTO) arg);
            case 12:
                return LeagueTableView.playoffRowValue((LeagueTableView.PlayoffZeile) arg);
            case 13:
                return LeagueTableView$buildOpenerData$2.isOpenerClub((SeasonClubDTO) arg);
            case 14:
                return LeagueTableView$buildOpenerData$2.openerClubValue((SeasonClubDTO) arg);
            case 15:
                return LeagueTableView$buildOpenerDataForPlayedDay$2.isPlayedDayClub((SeasonClubDTO) arg);
            case 16:
                return LeagueTableView$buildOpenerDataForPlayedDay$2.playedDayClubValue((SeasonClubDTO) arg);
            case 17:
                return LeagueTableView$enterAfterOpener$1.playerValue((PlayerDTO) arg);
            case 18:
                return LeagueTableView$goReady$1.seasonValue((SeasonDTO) arg);
            case 19:
                return LeagueTableView$initialLoad$2.seasonValue((SeasonDTO) arg);
            case 20:
                return LeagueTableView$initialLoad$2.clubValue((SeasonClubDTO) arg);
            case 21:
                return LeagueTableView$load$2.clubKey((SeasonClubDTO) arg);
            case 22:
                return LeagueTableView$load$2.clubLabel((SeasonClubDTO) arg);
            case 23:
                return LeagueTableView$load$2.clubScore((SeasonClubDTO) arg);
            case 24:
                return LeagueTableView$load$2.clubOrder((SeasonClubDTO) arg);
            case 25:
                return LeagueTableView$load$2.dayValue((Integer) arg);
            case 26:
                return LeagueTableView$load$2.clubFilter((SeasonClubDTO) arg);
            case 27:
                return LeagueTableView$load$2.clubMatch((SeasonClubDTO) arg);
            case 28:
                return LeagueTableView$loadOnlineRecap$2.recapClubKey((SeasonClubDTO) arg);
            // Selector 29 and every unlisted value land here, so a mistyped selector calls
            // recapClubValue instead of failing.
            default:
                return LeagueTableView$loadOnlineRecap$2.recapClubValue((SeasonClubDTO) arg);
        }
    }
}
