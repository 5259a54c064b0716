/*
 * Defers building ResultsListContent for a ClassicResultsView and its item array. Kind 0 builds
 * the stacked, padded list (variant 0), and any other kind builds the rows for each item (variant
 * 1). ResultsListContent variant 0 creates kind 1 of this class as its stack content, so the two
 * classes nest.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class ResultsListBuilder implements Function0 {
    public final int kind;
    public final Array items;
    public final ClassicResultsView view;

    public ResultsListBuilder(Array items, ClassicResultsView view, int kind) {
        this.kind = kind;
        this.items = items;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        ClassicResultsView view = this.view;
        Array items = this.items;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ResultsListContent(items, view, 0));
            default:
                return new ComposeBuilder(new ResultsListContent(items, view, 1));
        }
    }
}
