/*
 * Routes one-argument conversions and lookups through a single Function1 type whose only state is
 * an int variant. invoke casts the argument to whatever the selected target expects: a Character,
 * an Integer, a String, a game event, a season club, a result row, a tuple or an evaluation side.
 * It then returns the target's result unchanged. The targets include formatters, per-club field
 * accessors for the league table, manager points and misc views, result row scores, event text,
 * and digit segment positions. A character check for the online view is also among them.
 */
package hello.skip;

import kicker.game.core.SeasonRecapCard;
import kicker.online.core.GameEventDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;

public final class FunctionRouter implements Function1 {
    /**
     * Fixed at construction: 0 through 28 each pick one target, and any other value selects
     * formatRound.
     */
    public final int variant;

    public FunctionRouter(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object value) {
        // No value is captured, so the same instance can be shared. The cast on each branch is the
        // only type check, and a mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                return OnlineView.Companion.isAllowedCharacter((Character)value);
            case 1:
                return PixelDigit.segmentColumn((Integer)value);
            case 2:
                return PixelDigit.segmentRow((Integer)value);
            case 3:
                return ((RecapShareAndroid.Companion)null).renderCard((SeasonRecapCard)value);
            case 4:
                return RetroEvaluationView.formatScore((Integer)value);
            case 5:
                return RetroEvaluationView.sideLabel((RetroEvaluationView.EvalSide)value);
            case 6:
                return RetroEvaluationView.formatRating((Integer)value);
            case 7:
                return RetroEventsView.eventTitle((GameEventDTO)value);
            case 8:
                return RetroEventsView.eventDescription((GameEventDTO)value);
            case 9:
                return RetroLeagueDetailView.formatLeagueName((String)value);
            case 10:
                return RetroLeagueTableView.clubPoints((SeasonClubDTO)value);
            case 11:
                return RetroLeagueTableView.formatPosition((Integer)value);
            case 12:
                return RetroLeagueTableView.clubGoalDifference((SeasonClubDTO)value);
            case 13:
                // This branch expects a Tuple2 rather than a SeasonClubDTO, as do variants 21 and
                // 22, so callers must pass table entries, not clubs.
                return RetroLeagueTableView.entrySortKey((Tuple2)value);
            case 14:
                return RetroLeagueTableView.formatGoals((Integer)value);
            case 15:
                return RetroLeagueTableView.formatMatches((Integer)value);
            case 16:
                return RetroLeagueTableView.clubName((SeasonClubDTO)value);
            case 17:
                return RetroLeagueTableView.clubGoals((SeasonClubDTO)value);
            case 18:
                return RetroLeagueTableView.formatPoints((Integer)value);
            case 19:
                return RetroManagerPointsView.clubManagerPoints((SeasonClubDTO)value);
            case 20:
                return RetroManagerPointsView.clubName((SeasonClubDTO)value);
            case 21:
                return RetroManagerPointsView.entryPoints((Tuple2)value);
            case 22:
                return RetroManagerPointsView.entryName((Tuple2)value);
            case 23:
                return RetroMiscView.clubName((SeasonClubDTO)value);
            case 24:
                return RetroNewspaperView.formatPage((Integer)value);
            case 25:
                return RetroNewspaperView.formatIssue((Integer)value);
            case 26:
                return RetroResultsView.homeScore((ResultRow)value);
            case 27:
                return RetroResultsView.formatMatchday((Integer)value);
            case 28:
                return RetroResultsView.awayScore((ResultRow)value);
            default:
                // Reached for 29 and any other unlisted variant.
                return RetroResultsView.formatRound((Integer)value);
        }
    }
}
