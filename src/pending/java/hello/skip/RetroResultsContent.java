/*
 * Wraps a RetroResultsView as three-argument Compose content. invoke() converts its untyped
 * arguments to a ComposeContext, a Composer and an int, then calls one of nine static
 * RetroResultsView methods chosen by kind, passing the view first.
 */
package hello.skip;

import kotlin.jvm.functions.Function3;

import skip.ui.ComposeContext;

import androidx.compose.runtime.Composer;

public final class RetroResultsContent implements Function3 {
    public final RetroResultsView view;
    // Selects which closure invoke() runs.
    public final int kind;

    /**
     * Instances built from one view with different kinds all read that same view when invoked, so
     * they see its state at call time, not at construction.
     */
    public RetroResultsContent(RetroResultsView retroResultsView, int kind) {
        this.kind = kind;
        this.view = retroResultsView;
    }

    @Override
    public final Object invoke(Object context, Object composerArg, Object changed) {
        RetroResultsView retroResultsView = this.view;
        ComposeContext composeContext = (ComposeContext) context;
        Composer composer = (Composer) composerArg;
        // A null changed value throws NullPointerException here, before any branch runs.
        int intValue = ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                return RetroResultsView.headerContent(retroResultsView, composeContext, composer, intValue);
            case 1:
                return RetroResultsView.matchdayContent(retroResultsView, composeContext, composer, intValue);
            case 2:
                return RetroResultsView.resultsListContent(retroResultsView, composeContext, composer, intValue);
            case 3:
                return RetroResultsView.homeTeamContent(retroResultsView, composeContext, composer, intValue);
            case 4:
                return RetroResultsView.awayTeamContent(retroResultsView, composeContext, composer, intValue);
            case 5:
                return RetroResultsView.scoreContent(retroResultsView, composeContext, composer, intValue);
            case 6:
                return RetroResultsView.tableContent(retroResultsView, composeContext, composer, intValue);
            case 7:
                return RetroResultsView.navigationContent(retroResultsView, composeContext, composer, intValue);
            // Kind 8 and every value outside 0 to 7 end up with footerContent.
            default:
                return RetroResultsView.footerContent(retroResultsView, composeContext, composer, intValue);
        }
    }
}
