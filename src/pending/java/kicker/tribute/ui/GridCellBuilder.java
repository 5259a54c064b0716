/*
 * Wraps a LoanSummarySection in a ComposeBuilder for a CreditDialogModel, passing the type,
 * minimum and maximum as captured; page 0 picks variant 0 and every other page picks variant 1.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class GridCellBuilder implements Function0 {
    public final int page;
    public final CreditDialogModel vm;
    public final int type;
    public final int budget;
    public final int max;

    /**
     * The min argument is kept in the field named budget and handed back to LoanSummarySection in
     * the min position.
     */
    public GridCellBuilder(CreditDialogModel vm, int type, int min, int max, int page) {
        this.page = page;
        this.vm = vm;
        this.type = type;
        this.budget = min;
        this.max = max;
    }

    @Override
    public final Object invoke() {
        int i = this.page;
        CreditDialogModel vm = this.vm;
        int type = this.type;
        int min = this.budget;
        int max = this.max;
        switch (i) {
            case 0:
                return new ComposeBuilder(new LoanSummarySection(vm, type, min, max, 0));
            default:
                return new ComposeBuilder(new LoanSummarySection(vm, type, min, max, 1));
        }
    }
}
