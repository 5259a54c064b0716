/*
 * Carries a LeagueTableView together with a TributeRouteA and hands both, plus the three call
 * arguments, to one of two static content bodies, returning that body's result as is.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

/**
 * Composable content of {@link LeagueTableView} for a tribute route, selected by caseIndex.
 */
public final class LeagueTableContentThunk implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final LeagueTableView leagueTableView;
    public final TributeRouteA tributeRoute;

    /**
     * caseIndex comes last here but is stored first; the view and route keep the same relative
     * order in which they are later passed on.
     */
    public LeagueTableContentThunk(LeagueTableView leagueTableView, TributeRouteA tributeRoute, int caseIndex) {
        this.caseIndex = caseIndex;
        this.leagueTableView = leagueTableView;
        this.tributeRoute = tributeRoute;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Only 0 reaches leagueTableContent1; every other index uses leagueTableContent2. p1, p2
        // and p3 are cast to ComposeContext, Composer and Integer in that order.
        switch (this.caseIndex) {
            case 0:
                return LeagueTableView.leagueTableContent1(this.leagueTableView, this.tributeRoute, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return LeagueTableView.leagueTableContent2(this.leagueTableView, this.tributeRoute, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
