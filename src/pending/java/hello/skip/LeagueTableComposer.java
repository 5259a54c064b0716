/*
 * Captures a league table view and an int index, and on invoke forwards them with the compose
 * context, composer and int argument to one of two static builders.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

// Composes one of two league table blocks for the captured index.
public final class LeagueTableComposer implements Function3 {
    public final int $selector;
    /**
     * This index is passed to the target between the view and the context. Its range is not
     * checked here.
     */
    public final int index;
    public final LeagueTableView view;

    public LeagueTableComposer(LeagueTableView view, int index, int selector) {
        this.$selector = selector;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke(Object contextArg, Object composerArg, Object intArg) {
        final int selector = $selector;
        final int index = this.index;
        final LeagueTableView view = this.view;
        final ComposeContext context = (ComposeContext)contextArg;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        final int intValue = (Integer) intArg;
        // Selector 0 calls playoffResultStep2, and any other value calls dfbAllFixturesList2.
        switch (selector) {
            case 0: return LeagueTableView.playoffResultStep2(view, index, context, composer, intValue);
            default: return LeagueTableView.dfbAllFixturesList2(view, index, context, composer, intValue);
        }
    }
}
