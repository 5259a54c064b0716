/*
 * Forwards a Compose content call for a LeagueTableView to one of two tableContent bodies, passing
 * the captured view and boolean ahead of the ComposeContext, Composer and flag arguments it
 * receives.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LeagueTableComposable2 implements Function3 {

    // Selects which content body invoke renders.
    public final int kind;

    public final LeagueTableView view;

    public final boolean flag;

    public LeagueTableComposable2(LeagueTableView leagueTableView, boolean z, int i) {
        this.kind = i;
        this.view = leagueTableView;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        LeagueTableView view = this.view;
        boolean flag = this.flag;
        ComposeContext composeContext = (ComposeContext) obj;
        Composer composer = (Composer) obj2;
        // Unboxing the third argument means a null flag throws before either body runs.
        int flags = (Integer) obj3;
        switch (i) {
            case 0:
                // Kind 0 renders tableContent0; every other kind, such as 1 or 5, renders
                // tableContent1.
                return LeagueTableView.tableContent0(view, flag, composeContext, composer, flags);
            default:
                return LeagueTableView.tableContent1(view, flag, composeContext, composer, flags);
        }
    }
}
