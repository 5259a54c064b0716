/*
 * Adapts a set of one-argument predicates and lookups to Kotlin's Function1, so they can be passed
 * where a one-argument function is expected. Typical uses are filters over persisted matches,
 * season clubs, game events, result rows, cup fixtures, availability entries, camps or match
 * results. Each instance fixes an int key and a variant at construction. invoke casts its argument
 * to the type the chosen target expects and forwards both key and value to a static method on one
 * of the view classes. No field changes after construction, so one instance can be reused across
 * calls.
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

public final class ValueMapper implements Function1 {
    /**
     * Selects the target in invoke: 0 through 14 each name one method, and every other value,
     * including negatives and 15 upward, falls through to SoloMatchDayView.
     */
    public final int variant;
    /**
     * Passed unchanged as the first argument to whichever target the variant selects.
     */
    public final int key;

    /**
     * Both arguments are ints, so swapping them at a call site still compiles but routes the call
     * to a different target with the wrong key.
     */
    public ValueMapper(int key, int variant) {
        this.variant = variant;
        this.key = key;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        int key = this.key;
        // Each cast must match the element type the caller feeds in; for instance variant 6 casts
        // to Integer, so passing any other type throws ClassCastException before the target runs.
        switch (variant) {
            case 0:
                return LeagueTableView$buildOpenerData$2.isOpenerMatch(key, (PersistedMatchDTO)value);
            case 1:
                return LeagueTableView$load$2.isLoadedClub(key, (SeasonClubDTO)value);
            case 2:
                return RetroEventsView$load$2.isLoadedEvent(key, (GameEventDTO)value);
            case 3:
                return LeagueTableView.isTributeResultMatch(key, (ResultRow)value);
            case 4:
                return LeagueTableView.isStandingsMatch(key, (SeasonClubDTO)value);
            case 5:
                return LeagueTableView.dfbAllFixturesMatch(key, (CupFixtureDTO)value);
            case 6:
                return OnlineView.isSelectedNumber(key, (Integer)value);
            case 7:
                return RetroEventsView.eventMatchesKey(key, (GameEventDTO)value);
            case 8:
                return RetroEventsView.eventMatchesSelection(key, (GameEventDTO)value);
            case 9:
                return RetroResultsView.resultMatchesKey(key, (ResultRow)value);
            case 10:
                return RetroTeamSelectView.availabilityMatchesKey(key, (TeamAvailabilityDTO)value);
            case 11:
                return RetroTeamSelectView.availabilityMatchesPlayer(key, (TeamAvailabilityDTO)value);
            case 12:
                return RetroTeamSelectView.availabilityMatchesSlot(key, (TeamAvailabilityDTO)value);
            case 13:
                return RetroTrainingView.campMatchesKey(key, (CampDTO)value);
            case 14:
                return SoloLigaInfoView.resultMatchesMatchday(key, (MatchResult)value);
            default:
                return SoloMatchDayView.resultMatchesMatchday(key, (MatchResult)value);
        }
    }
}
