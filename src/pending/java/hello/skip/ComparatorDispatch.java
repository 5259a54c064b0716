/*
 * Packs thirty two-argument callbacks into one Kotlin Function2 type and picks the target by a
 * selector fixed at construction. invoke casts its two untyped arguments to the parameter types of
 * the chosen static method and returns that method's result unchanged. Callers must therefore pass
 * objects of exactly those types, or the cast throws a ClassCastException. Most targets are named
 * as comparisons or ordering tests between two rows, players or DTOs, but a few take mixed or
 * unrelated argument types. The selector is the only state, so invoke gives the same result for
 * the same arguments each time.
 */
package hello.skip;

import kicker.game.core.MatchResult;
import kicker.game.core.Player;
import kicker.online.core.LeagueMemberDTO;
import kicker.online.core.MatchDTO;
import kicker.online.core.PlayerDTO;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import skip.lib.Tuple3;

public final class ComparatorDispatch implements Function2 {
    /**
     * Read only inside invoke. Values 0 to 28 name specific methods, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int selector;

    public ComparatorDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                // The two arguments differ in type here. The first is cast to Integer and the
                // second to MatchResult, so swapping them at the call site fails the cast.
                return AttendanceScreen.compareAttendanceRound((Integer) obj, (MatchResult) obj2);
            case 1:
                return AttendanceScreen.compareAttRows((AttendanceScreen.AttRow) obj, (AttendanceScreen.AttRow) obj2);
            case 2:
                return BestListScreen.compareBestTuples((Tuple3) obj, (Tuple3) obj2);
            case 3:
                // Cases 3 to 8 all take two Integers, so nothing but the selector tells these six
                // targets apart; a wrong selector still passes the casts and silently orders by a
                // different method.
                return FinanceBilanzScreen.compareFinanceYears((Integer) obj, (Integer) obj2);
            case 4:
                return FinanceBilanzScreen.compareFinanceMonths((Integer) obj, (Integer) obj2);
            case 5:
                return FinanceBilanzScreen.compareFinanceAmounts((Integer) obj, (Integer) obj2);
            case 6:
                return FinanceBilanzScreen.compareFinanceTotals((Integer) obj, (Integer) obj2);
            case 7:
                return FinanceBilanzScreen.compareFinanceCosts((Integer) obj, (Integer) obj2);
            case 8:
                return FinanceBilanzScreen.compareFinanceRevenues((Integer) obj, (Integer) obj2);
            case 9:
                return LeagueTableView$buildHumanReplays$2.isOrderedBefore((MatchDTO) obj, (MatchDTO) obj2);
            case 10:
                return LeagueTableView$load$2.compareByPosition((SeasonClubDTO) obj, (SeasonClubDTO) obj2);
            case 11:
                return MannschaftDesJahresScreen.comparePlayersByRating((Player) obj, (Player) obj2);
            case 12:
                return MannschaftDesJahresScreen.comparePlayersByGoals((Player) obj, (Player) obj2);
            case 13:
                return MannschaftDesJahresScreen.comparePlayersByAssists((Player) obj, (Player) obj2);
            case 14:
                return MannschaftDesJahresScreen.comparePlayersByMinutes((Player) obj, (Player) obj2);
            case 15:
                return OnlineView$loadSeatsA$2.compareCommissionerFirst((LeagueMemberDTO) obj, (LeagueMemberDTO) obj2);
            case 16:
                return PlacementScreen.rankBefore((PlacementTableRow) obj, (PlacementTableRow) obj2);
            case 17:
                return RetroLineupView$load$2.isBeforeInLineup((PlayerDTO) obj, (PlayerDTO) obj2);
            case 18:
                return RetroSquadView$load$2.isPlayerBefore((PlayerDTO) obj, (PlayerDTO) obj2);
            case 19:
                return RetroStatsView.compareStatEntries((RetroStatsView.Entry) obj, (RetroStatsView.Entry) obj2);
            case 20:
                return RetroStatsView.compareStatEntriesByValue((RetroStatsView.Entry) obj, (RetroStatsView.Entry) obj2);
            case 21:
                return RetroTransferView$load$2.comparePlayers((PlayerDTO) obj, (PlayerDTO) obj2);
            case 22:
                return SoloMiscView.compareTopEntries((SoloMiscView.TopEntry) obj, (SoloMiscView.TopEntry) obj2);
            case 23:
                return SoloSpielebilanzView.compareOpponents((SoloSpielebilanzView.OpponentRecord) obj, (SoloSpielebilanzView.OpponentRecord) obj2);
            case 24:
                return SoloTransferNegotiateView.compareNegotiateRows((SoloTransferNegotiateView.Row) obj, (SoloTransferNegotiateView.Row) obj2);
            case 25:
                // Both arguments are cast to String and handed on in the order received; the
                // wrapper adds no ordering logic of its own.
                return AndroidReplaySounds.tributeURL((String) obj, (String) obj2);
            case 26:
                return CheatScenePreview.compareCheatScenes((String) obj, (String) obj2);
            case 27:
                // Here the pair is a Composer and an Integer, the two parameters Compose hands to
                // a composable lambda, rather than two values of one type.
                return ComposableSingletons$MainKt.composeSaveableFlagRoot((Composer) obj, (Integer) obj2);
            case 28:
                return LeagueTableView.comparePlayerDTOs((PlayerDTO) obj, (PlayerDTO) obj2);
            // Any selector outside 0 to 28 orders SeasonClubDTO values. A mistyped selector
            // therefore shows up as a ClassCastException in this branch, not as an out-of-range
            // error.
            default:
                return LeagueTableView.compareSeasonClubs((SeasonClubDTO) obj, (SeasonClubDTO) obj2);
        }
    }
}
