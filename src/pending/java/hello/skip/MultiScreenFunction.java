/*
 * Dispatches a single argument to one of thirty static functions spread across several screens and
 * views. The function is chosen by id, the only state an instance holds. Each case casts arg to
 * the type its target takes and returns that target's result unchanged. An instance keeps no other
 * data, so one built with a given id gives the same mapping on every call.
 */
package hello.skip;

import kicker.game.core.Player;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.lib.Tuple3;

public final class MultiScreenFunction implements Function1 {
    // Selects which screen function invoke applies.
    public final int id;

    public MultiScreenFunction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        // Any id from 29 upward, and any negative id, reaches playerMapper in the default branch.
        switch (id) {
            case 0:
                // Ids 0 to 3 go to AttendanceScreen; ids 0 and 3 take an Integer, while 1 and 2
                // take a Tuple2.
                return AttendanceScreen.allOptionsIdle((Integer) arg);
            case 1:
                return AttendanceScreen.isAbsentAtTick((Tuple2) arg);
            case 2:
                return AttendanceScreen.isAbsentAtNextTick((Tuple2) arg);
            case 3:
                return AttendanceScreen.absentTickOptionCount((Integer) arg);
            case 4:
                // Id 4 is the only case that takes a Tuple3.
                return BestListScreen.isTop((Tuple3) arg);
            case 5:
                // Ids 5 to 9 all take an Integer: 5 to 7 go to CapitalChart and 8 to 9 go to
                // ContractsNegotiateScreen.
                return CapitalChart.boxLabelValue((Integer) arg);
            case 6:
                return CapitalChart.absValue((Integer) arg);
            case 7:
                return CapitalChart.boxBarIndex((Integer) arg);
            case 8:
                return ContractsNegotiateScreen.musterZeileFor((Integer) arg);
            case 9:
                return ContractsNegotiateScreen.zielZeileFor((Integer) arg);
            case 10:
                // Ids 10 to 27 mostly take a SeasonClubDTO. The exceptions are 11 with a
                // PlayoffZeile, 16 with a PlayerDTO, 22 with an Integer and 27 with a LobbyRow.
                return KickerWelcomeView$refreshResumeStatus$2.dtoMatchesClub((SeasonClubDTO) arg);
            case 11:
                return LeagueTableView.playoffZeileSelector((LeagueTableView.PlayoffZeile) arg);
            case 12:
                return LeagueTableView$buildOpenerData$2.filterClub((SeasonClubDTO) arg);
            case 13:
                return LeagueTableView$buildOpenerData$2.mapClub((SeasonClubDTO) arg);
            case 14:
                return LeagueTableView$buildOpenerDataForPlayedDay$2.filterClub((SeasonClubDTO) arg);
            case 15:
                return LeagueTableView$buildOpenerDataForPlayedDay$2.mapClub((SeasonClubDTO) arg);
            case 16:
                return LeagueTableView$enterAfterOpener$1.filterPlayer((PlayerDTO) arg);
            case 17:
                return LeagueTableView$initialLoad$2.mapClub((SeasonClubDTO) arg);
            case 18:
                return LeagueTableView$load$2.filterClub((SeasonClubDTO) arg);
            case 19:
                return LeagueTableView$load$2.mapClub((SeasonClubDTO) arg);
            case 20:
                return LeagueTableView$load$2.projectClub((SeasonClubDTO) arg);
            case 21:
                return LeagueTableView$load$2.transformClub((SeasonClubDTO) arg);
            case 22:
                return LeagueTableView$load$2.excludeIndex((Integer) arg);
            case 23:
                return LeagueTableView$load$2.matchesClub((SeasonClubDTO) arg);
            case 24:
                return LeagueTableView$load$2.findClub((SeasonClubDTO) arg);
            case 25:
                return LeagueTableView$loadOnlineRecap$2.filterClub((SeasonClubDTO) arg);
            case 26:
                return LeagueTableView$pollLobby$2.filterClub((SeasonClubDTO) arg);
            case 27:
                return LeagueTableView$pollLobby$2.checkLobbyRow((LobbyRow) arg);
            case 28:
                // Id 28 takes a Tuple2 and the default takes a Player, both for
                // MannschaftDesJahresScreen.
                return MannschaftDesJahresScreen.entryMapper((Tuple2) arg);
            default:
                return MannschaftDesJahresScreen.playerMapper((Player) arg);
        }
    }
}
