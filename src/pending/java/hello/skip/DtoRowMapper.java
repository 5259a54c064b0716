/*
 * Binds one int and, for each single argument it is given, forwards that int together with the
 * argument to one of 16 static calls, picked by kind. The int always goes first. The argument is
 * cast to the DTO, row or result type the chosen call expects, so the same class serves matches,
 * clubs, events, fixtures, availability entries, camps and results. What the int stands for
 * depends on the target call.
 */
package hello.skip;

import kicker.game.core.MatchResult;
import kicker.online.core.CampDTO;
import kicker.online.core.CupFixtureDTO;
import kicker.online.core.GameEventDTO;
import kicker.online.core.PersistedMatchDTO;
import kicker.online.core.SeasonClubDTO;
import kicker.online.core.TeamAvailabilityDTO;

import kotlin.jvm.functions.Function1;

public final class DtoRowMapper implements Function1
{
    // Selects which call invoke() forwards to.
    public final int kind;
    /**
     * Fixed at construction and passed unchanged, so every call on one instance forwards the same
     * value.
     */
    public final int number;
    public DtoRowMapper(int number, int kind)
    {
        this.kind = kind;
        this.number = number;
    }
    @Override
    public final Object invoke(Object p1p) {
        switch (this.kind) {
            case 0:
                return LeagueTableView$buildOpenerData$2.isOnMatchDay(this.number, (PersistedMatchDTO)p1p);
            case 1:
                return LeagueTableView$load$2.hasLeagueTier(this.number, (SeasonClubDTO)p1p);
            case 2:
                return RetroEventsView$load$2.isOnMatchDay(this.number, (GameEventDTO)p1p);
            case 3:
                return LeagueTableView.resultOnMatchDay(this.number, (ResultRow)p1p);
            case 4:
                return LeagueTableView.clubHasTier(this.number, (SeasonClubDTO)p1p);
            case 5:
                return LeagueTableView.fixtureInRound(this.number, (CupFixtureDTO)p1p);
            case 6:
                // Case 6 casts to Integer, so a null argument reaches isSameValue as null rather
                // than failing here.
                return OnlineView.isSameValue(this.number, (Integer)p1p);
            case 7:
                return RetroEventsView.eventOnMatchDay(this.number, (GameEventDTO)p1p);
            case 8:
                return RetroEventsView.eventForClub(this.number, (GameEventDTO)p1p);
            case 9:
                return RetroResultsView.resultOnMatchDay(this.number, (ResultRow)p1p);
            case 10:
                return RetroTeamSelectView.isTeamId(this.number, (TeamAvailabilityDTO)p1p);
            case 11:
                return RetroTeamSelectView.isAvailableForTeam(this.number, (TeamAvailabilityDTO)p1p);
            case 12:
                return RetroTeamSelectView.isTakenByTeam(this.number, (TeamAvailabilityDTO)p1p);
            case 13:
                return RetroTrainingView.isCampId(this.number, (CampDTO)p1p);
            case 14:
                return SoloLigaInfoView.isOnMatchDay(this.number, (MatchResult)p1p);
            // Covers kind 15 and any unmatched value, casting the argument to MatchResult.
            default:
                return SoloMatchDayView.matchesResultGroup(this.number, (MatchResult)p1p);
        }
    }
}
