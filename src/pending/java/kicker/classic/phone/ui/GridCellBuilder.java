/*
 * A zero-argument builder that wraps a LineupContent over one TitledView in a ComposeBuilder,
 * offset by one. caseIndex 0 to 3 give variants 2 to 5, and any other value gives variant 1.
 * Variant 0 is not built here; TitledView.body builds it.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class GridCellBuilder implements Function0 {
    // Selects which lambda body this instance runs.
    public final int caseIndex;
    public final TitledView owner;

    public GridCellBuilder(TitledView titledView, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = titledView;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return new ComposeBuilder(new LineupContent(owner, 2));
            case 1:
                return new ComposeBuilder(new LineupContent(owner, 3));
            case 2:
                return new ComposeBuilder(new LineupContent(owner, 4));
            case 3:
                return new ComposeBuilder(new LineupContent(owner, 5));
            default:
                return new ComposeBuilder(new LineupContent(owner, 1));
        }
    }
}
