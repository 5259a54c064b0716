/*
 * Composable content that depends on both a LeagueTableView and a LineupWarn. invoke casts the
 * context and Composer, unboxes the change flags and passes them, after the view and warning, to
 * one of four LeagueTableView methods. It returns that method's result.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

public final class LeagueTableContent implements Function3 {
    // Selects which composable body invoke() runs.
    public final int kind;
    public final LeagueTableView view;
    public final LineupWarn warn;

    /**
     * Both constructors take kind explicitly. They differ only in parameter order and store the
     * same three fields.
     */
    public LeagueTableContent(LeagueTableView view, LineupWarn warn, int kind) {
        this.kind = kind;
        this.view = view;
        this.warn = warn;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        ComposeContext context = (ComposeContext)p1;
        Composer composer = (Composer)p2;
        changed = (Integer)p3;
        switch(kind) {
            case 0 -> {
                return LeagueTableView.lineupWarnContent(this.view, this.warn, context, composer, changed);
            }
            case 1 -> {
                return LeagueTableView.composeLineupWarnView(
                    this.view,
                    this.warn,
                    context,
                    composer,
                    changed
                );
            }
            case 2 -> {
                return LeagueTableView.hubScreenForEdition2(
                    this.view,
                    this.warn,
                    context,
                    composer,
                    changed
                );
            }
            // Kind 3 and any unmatched kind render through lineupWarnView5.
            default -> {
                return LeagueTableView.lineupWarnView5(
                    this.view,
                    this.warn,
                    context,
                    composer,
                    changed
                );
            }
        }
    }

    /**
     * Gives the same result as the other constructor for the same values; for example, (warn,
     * view, 2) acts like (view, warn, 2) and renders hubScreenForEdition2.
     */
    public LeagueTableContent(LineupWarn warn, LeagueTableView view, int kind) {
        this.kind = kind;
        this.warn = warn;
        this.view = view;
    }
}
