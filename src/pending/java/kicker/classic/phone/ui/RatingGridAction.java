/*
 * Defers building a ContractRow for one row and column of a RatingPanel. Kind 0 builds variant 0
 * and any other kind builds variant 1, both wrapped in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class RatingGridAction implements Function0 {
    public final int kind;
    public final RatingPanel panel;
    public final int row;
    public final int column;

    /**
     * The parameter order is panel, row, column, kind, and row and column are passed on without
     * any check.
     */
    public RatingGridAction(RatingPanel panel, int row, int column, int kind) {
        this.kind = kind;
        this.panel = panel;
        this.row = row;
        this.column = column;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int column = this.column;
        int row = this.row;
        RatingPanel panel = this.panel;
        switch (kind) {
            case 0:
                return new ComposeBuilder(new ContractRow(panel, row, column, 0));
            default:
                return new ComposeBuilder(new ContractRow(panel, row, column, 1));
        }
    }
}
