/*
 * Holds a list of items, a SoloSpielebilanzView and an amount, and passes all three with the
 * call's three arguments to one of two static opponent compose functions.
 */
package hello.skip;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import skip.lib.Array;
import skip.ui.ComposeContext;

/**
 * Composable content of {@link SoloSpielebilanzView} over a list of items, selected by caseIndex.
 */
public final class SpielebilanzContentThunk implements Function3<Object, Object, Object, Object> {
    public final int caseIndex;
    public final Array items;
    public final SoloSpielebilanzView spielebilanzView;
    public final double amount;

    /**
     * Parameter order is items, view, amount, index, matching the order in which the first three
     * are later passed on.
     */
    public SpielebilanzContentThunk(Array items, SoloSpielebilanzView spielebilanzView, double amount, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.spielebilanzView = spielebilanzView;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // 0 runs composeOpponentRows; any other index runs composeOpponentList. p1, p2 and p3 are
        // cast to ComposeContext, Composer and Integer.
        switch (this.caseIndex) {
            case 0:
                return SoloSpielebilanzView.composeOpponentRows(this.items, this.spielebilanzView, this.amount, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
            default:
                return SoloSpielebilanzView.composeOpponentList(this.items, this.spielebilanzView, this.amount, (ComposeContext) p1, (Composer) p2, ((Integer) p3));
        }
    }
}
