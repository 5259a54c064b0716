/*
 * Holds a LeagueTableView and one playoff row so that a single Function3 can render either of two
 * content blocks for that row. invoke() casts the context, composer and changed arguments and
 * forwards them with the stored view and row.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class PlayoffRowComposable implements Function3 {
    // Selects which composable body invoke() dispatches to.
    public final int kind;
    public final LeagueTableView view;
    public final LeagueTableView.PlayoffZeile row;

    public PlayoffRowComposable(LeagueTableView leagueTableView, LeagueTableView.PlayoffZeile playoffZeile, int kind) {
        this.kind = kind;
        this.view = leagueTableView;
        this.row = playoffZeile;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Only kind 0 picks playoffRowContent0, and any other value renders playoffRowContent1.
        switch (this.kind) {
            case 0:
                return LeagueTableView.playoffRowContent0(this.view, this.row, (ComposeContext) context, (Composer) composer, (Integer) changed);
            default:
                return LeagueTableView.playoffRowContent1(this.view, this.row, (ComposeContext) context, (Composer) composer, (Integer) changed);
        }
    }
}
