/*
 * Adapts a stored object and a double into a three-argument Compose content lambda. invoke()
 * receives a ComposeContext, the Composer and an Integer, and unboxes the Integer. It then
 * forwards all of them, together with the stored values, to one of four static content functions
 * chosen by caseId.
 */
package hello.skip;

import kicker.online.core.GoalDTO;

import kotlin.jvm.functions.Function3;

import skip.ui.Color;
import skip.ui.ComposeContext;

public final class ComposeScoreRenderer implements Function3 {
    // Selects which content body invoke() runs.
    public final int caseId;
    /**
     * Its real type depends on caseId: LeagueTableView for 0, RetroManagerPointsView for 1, Color
     * for 2 and GoalDTO for anything else. A mismatch throws ClassCastException inside invoke.
     */
    public final Object subtext;
    public final double familiarity;

    public ComposeScoreRenderer(double d, int i, Object obj) {
        this.caseId = i;
        this.subtext = obj;
        this.familiarity = d;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        Object obj4 = this.subtext;
        switch (i) {
            case 0:
                return LeagueTableView.valueContent((LeagueTableView) obj4, this.familiarity, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return RetroManagerPointsView.valueContent((RetroManagerPointsView) obj4, this.familiarity, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            case 2:
                return RetroPlayerDetailView.colorValueContent((Color) obj4, this.familiarity, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
            default:
                return SoloCupResultView.goalContent((GoalDTO) obj4, this.familiarity, (ComposeContext) obj, (androidx.compose.runtime.Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
