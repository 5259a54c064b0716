/*
 * Routes a three-argument function call to one of eighteen static view methods, chosen by an int
 * selector stored with two captured objects and one captured int. Each invoke casts the captured
 * objects to the types its case expects and passes them along with the context, the composer and
 * the unboxed int from the call. Invoke reads the fields by name, so the order a constructor takes
 * its parameters in has no effect on the call.
 */
package hello.skip;

import kicker.game.core.Manager;
import kicker.game.core.OriginalTrainingCamp;
import kicker.online.core.SeasonClubDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.lib.Tuple2;
import skip.ui.Color;
import skip.ui.ComposeContext;

public final class ComposeDispatch implements Function3<Object, Object, Object> {
    /**
     * Holds the view in most cases. It holds a SeasonClubDTO for case 7, a String for cases 9, 14
     * and 16, a Color for case 13 and an OriginalTrainingCamp for the default case. A value that
     * does not match the selector fails with ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final int intArg;
    public final Object secondArg;
    public final int selector;

    /**
     * Fixes the selector at 2, the case that feeds RetroRankedList.D4, which casts these same two
     * types back out.
     */
    public ComposeDispatch(int intArg, RetroRankedList rankedList, RetroRankRow rankRow) {
        this.selector = 2;
        this.intArg = intArg;
        this.firstArg = rankedList;
        this.secondArg = rankRow;
    }

    /**
     * The two general constructors store the same four fields and differ only in parameter order,
     * so a caller may pass the int before or after the second object.
     */
    public ComposeDispatch(Object firstArg, int intArg, Object secondArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.intArg = intArg;
        this.secondArg = secondArg;
    }

    public ComposeDispatch(Object firstArg, Object secondArg, int intArg, int selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.intArg = intArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int selector = this.selector;
        int intArg = this.intArg;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        // The captured int goes between the two objects in most cases. It goes after both in cases
        // 4, 8, 9, 10, 14, 15 and the default, and first in case 2. Any selector above 16 or below
        // 0 reaches SoloTrainingView.O4.
        switch (selector) {
            case 0:
                // A null or non-Integer third argument fails on unboxing, so the target method is
                // never called.
                return AttendanceScreen.z4((AttendanceScreen) firstArg, intArg, (Array) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroManagerPointsView.g5((RetroManagerPointsView) firstArg, intArg, (RetroManagerPointsView.Entry) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return RetroRankedList.D4(intArg, (RetroRankedList) firstArg, (RetroRankRow) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 3:
                return LeagueTableView.ee((LeagueTableView) firstArg, intArg, (Array) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 4:
                return OnlineView.Ob((OnlineView) firstArg, (Array) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 5:
                return RetroEvaluationView.L4((RetroEvaluationView) firstArg, intArg, (Integer) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 6:
                return RetroLeagueDetailView.Z4((RetroLeagueDetailView) firstArg, intArg, (String) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 7:
                return RetroLeagueTableView.y5((SeasonClubDTO) firstArg, intArg, (Function1) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 8:
                return RetroPostMatchTableView.M4((RetroPostMatchTableView) firstArg, (SeasonClubDTO) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 9:
                return RetroTransferView.r5((String) firstArg, (RetroTransferView) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 10:
                return ScenarioEditView.e6((ScenarioEditView) firstArg, (String) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 11:
                return SoloFinanceView.D5((SoloFinanceView) firstArg, intArg, (Tuple2) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 12:
                return SoloManagerPointsView.F4((SoloManagerPointsView) firstArg, intArg, (Manager) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 13:
                return SoloMiscView.u9((Color) firstArg, intArg, (Integer) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 14:
                return SoloPlayerDetailView.V4((String) firstArg, (SoloPlayerDetailView) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 15:
                // Case 15 expects the view first and a Tuple2 second. Case 16, which also reaches
                // SoloStadiumView, expects a String first and the view second.
                return SoloStadiumView.M4((SoloStadiumView) firstArg, (Tuple2) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 16:
                return SoloStadiumView.J4((String) firstArg, intArg, (SoloStadiumView) secondArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloTrainingView.O4((OriginalTrainingCamp) firstArg, (SoloTrainingView) secondArg, intArg, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
