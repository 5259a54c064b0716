/*
 * Maps a single argument to a SoloMatchDayView helper chosen by the case index, with the stored
 * view passed first. The cases cover goal events, match results, sets, season clubs, match phases
 * and points, and the argument is cast to the type that case expects.
 */
package hello.skip;

import kicker.game.core.GoalEvent;
import kicker.game.core.MatchResult;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.CGPoint;
import skip.lib.Set;

public final class SoloMatchDayHandlerDelegate implements Function1 {
    public final int caseIndex;
    public final SoloMatchDayView view;

    public SoloMatchDayHandlerDelegate(final SoloMatchDayView view, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object p) {
        switch (this.caseIndex) {
        case 0:
            return SoloMatchDayView.goalDTOFromEvent(this.view, (GoalEvent) p);
        case 1:
            return SoloMatchDayView.toResultRow(this.view, (MatchResult) p);
        case 2:
            return SoloMatchDayView.ownResultAction(this.view, (MatchResult) p);
        case 3:
            return SoloMatchDayView.applyShownResults(this.view, (Set) p);
        case 4:
            return SoloMatchDayView.isOwnLeagueClub(this.view, (SeasonClubDTO) p);
        case 5:
            return SoloMatchDayView.toCupRow(this.view, (MatchResult) p);
        case 6:
            return SoloMatchDayView.shouldRouteAfterSimulation(this.view, (MatchResult) p);
        case 7:
            return SoloMatchDayView.copyForfeitTeams(this.view, (Set) p);
        case 8:
            // The phase type is nested inside SoloMatchDayView, so this case accepts only values
            // of that nested type.
            return SoloMatchDayView.onPhaseChanged(this.view, (SoloMatchDayView.SoloMatchPhase) p);
        case 9:
            return SoloMatchDayView.contentTapAction(this.view, (CGPoint) p);
        // Any index outside 0 to 9 maps the argument as a goal event, so it must be a GoalEvent.
        default:
            return SoloMatchDayView.toGoalDTO(this.view, (GoalEvent) p);
        }
    }
}
