/*
 * Turns one argument into content for the results screen. Kind 0 treats it as an IdentifiedItem
 * for ResultItemContent, and any other kind treats it as a MatchResultRow for ComposeLambda2. The
 * cast is unchecked, so a mismatched argument throws ClassCastException.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class TransferHandler implements Function1 {
    public final int kind;
    public final ResultsScreen screen;

    public TransferHandler(ResultsScreen resultsScreen, int kind) {
        this.kind = kind;
        this.screen = resultsScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        ResultsScreen resultsScreen = this.screen;
        switch (this.kind) {
            case 0: {
                IdentifiedItem identifiedItem = (IdentifiedItem) obj;
                return new ComposeBuilder(new ResultItemContent(resultsScreen, identifiedItem, 0));
            }
            default: {
                MatchResultRow matchResultRow = (MatchResultRow) obj;
                return new ComposeBuilder(new ComposeLambda2(resultsScreen, 0, matchResultRow));
            }
        }
    }
}
