/*
 * Holds callbacks for one league index of a ClassicResultsView. Kind 0 makes that index the
 * selected one, and any other kind builds LeagueTabButton variant 1 for it.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class ResultsSelectionActions implements Function0 {
    public final int kind;
    public final ClassicResultsView view;
    public final int index;

    public ResultsSelectionActions(ClassicResultsView view, int index, int kind) {
        this.kind = kind;
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        ClassicResultsView view = this.view;
        switch (kind) {
            case 0:
                // The index is written as given, with no range check.
                view.selectedIndex.setWrappedValue(index);
                return kotlin.d0.a;
            default:
                return new ComposeBuilder(new LeagueTabButton(view, index, 1));
        }
    }
}
