/*
 * A three-argument callback that captures a LeagueTableView and a LineupWarn. invoke forwards
 * both, view first, with the cast Compose context, composer and Integer change flags to one of
 * four static LeagueTableView warning content methods.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import skip.ui.ComposeContext;

public final class LeagueTableRowContent implements Function3 {
    // Selects which body this lambda runs
    public final int kind;
    public final LeagueTableView view;
    public final LineupWarn warn;
    public LeagueTableRowContent(LeagueTableView view, LineupWarn warn, int kind) {
        this.kind = kind;
        this.view = view;
        this.warn = warn;
    }

    @Override
    public final Object invoke(Object context, Object composer, Object changed) {
        // Kinds 0, 1 and 2 choose the first, second and third warn content. Kind 3 and any other
        // value choose fourthWarnContent.
        switch (this.kind) {
        case 0:
            return LeagueTableView.firstWarnContent(this.view, this.warn, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 1:
            return LeagueTableView.secondWarnContent(this.view, this.warn, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        case 2:
            return LeagueTableView.thirdWarnContent(this.view, this.warn, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        default:
            return LeagueTableView.fourthWarnContent(this.view, this.warn, (ComposeContext)context, (Composer)composer, ((Integer)changed));
        }
    }

    /**
     * Fills the same fields as the first constructor but takes the two references in the other
     * order. invoke always passes view before warn, whichever constructor was used.
     */
    public LeagueTableRowContent(LineupWarn warn, LeagueTableView view, int kind) {
        this.kind = kind;
        this.warn = warn;
        this.view = view;
    }

}
