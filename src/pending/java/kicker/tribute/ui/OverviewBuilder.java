/*
 * Backs closures of a ResultsScreen. Variants 0 and 1 wrap ResultsContent variants 1 and 2, and
 * variant 2 calls onClose and returns Unit. Any other variant wraps ResultsContent variant 3. Each
 * builder call creates a new ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class OverviewBuilder implements Function0 {
    public final int variant;
    public final ResultsScreen screen;

    public OverviewBuilder(ResultsScreen resultsScreen, int i) {
        this.variant = i;
        this.screen = resultsScreen;
    }

    @Override
    public final Object invoke() {
        final int i = this.variant;
        final ResultsScreen resultsScreen = this.screen;
        switch (i) {
            case 0: {
                return new ComposeBuilder(new ResultsContent(resultsScreen, 1));
            }
            case 1: {
                return new ComposeBuilder(new ResultsContent(resultsScreen, 2));
            }
            case 2: {
                // Only variant 2 closes the screen; the default branch builds content instead.
                resultsScreen.onClose.invoke();
                return Unit.INSTANCE;
            }
            default: {
                return new ComposeBuilder(new ResultsContent(resultsScreen, 3));
            }
        }
    }
}
