/*
 * Holds a slot model and a row and column position, then on invoke wraps a SlotRow for that cell
 * in a ComposeBuilder.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class SlotActionFactory implements Function0 {
    public final int kind;
    public final SlotModel slotModel;
    public final int row;
    public final int column;

    public SlotActionFactory(SlotModel slotModel, int row, int column, int kind) {
        this.kind = kind;
        this.slotModel = slotModel;
        this.row = row;
        this.column = column;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        int column = this.column;
        int row = this.row;
        SlotModel slotModel = this.slotModel;
        // Only kind 0 gives SlotRow variant 0; any other kind falls to variant 1 with the same row
        // and column.
        switch (kind) {
            case 0:
                return new ComposeBuilder(new SlotRow(slotModel, row, column, 0));
            default:
                return new ComposeBuilder(new SlotRow(slotModel, row, column, 1));
        }
    }
}
