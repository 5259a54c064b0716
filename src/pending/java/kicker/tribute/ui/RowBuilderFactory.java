/*
 * Zero-argument factory that holds a TipSlip, an item Array and a CreditDialogModel. Each invoke
 * wraps a new RowBuilderContent over all three in a ComposeBuilder. caseIndex 0 passes variant 0
 * and any other value passes variant 1, so the same data can feed two layouts.
 */
package kicker.tribute.ui;

import kotlin.jvm.functions.Function0;

import skip.lib.Array;
import skip.ui.ComposeBuilder;

public final class RowBuilderFactory implements Function0 {
    public final int caseIndex;
    public final kicker.tribute.ui.TipSlip owner;
    /**
     * Handed on unchanged. This class never reads or alters its elements.
     */
    public final Array items;
    public final CreditDialogModel detail;

    public RowBuilderFactory(kicker.tribute.ui.TipSlip tipSlip, Array array, CreditDialogModel creditDialogModel, int i) {
        this.caseIndex = i;
        this.owner = tipSlip;
        this.items = array;
        this.detail = creditDialogModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.caseIndex;
        CreditDialogModel creditDialogModel = this.detail;
        Array array = this.items;
        kicker.tribute.ui.TipSlip tipSlip = this.owner;
        switch (i) {
            case 0:
                return new ComposeBuilder(new RowBuilderContent(tipSlip, array, creditDialogModel, 0));
            default:
                return new ComposeBuilder(new RowBuilderContent(tipSlip, array, creditDialogModel, 1));
        }
    }
}
