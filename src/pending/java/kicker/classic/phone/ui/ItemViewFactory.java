/*
 * Turns table rows and indexed cells into view builders wrapped in a ComposeBuilder, and every
 * call shares the same table spec and ColorMapper.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.StyledCell;
import kicker.tribute.ui.TableRow;
import kicker.tribute.ui.TributeStatTable;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ItemViewFactory implements Function1 {
    /**
     * Kind 0 expects a TableRow, and any other kind expects a Tuple2 of a column index and a
     * StyledCell.
     */
    public final int kind;
    public final TributeStatTable spec;
    public final ColorMapper state;

    public ItemViewFactory(TributeStatTable spec, ColorMapper state, int kind) {
        this.kind = kind;
        this.spec = spec;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj0) {
        switch (kind) {
        case 0: {
            TableRow a = (TableRow) obj0;

            return (Object)(new ComposeBuilder(new SlotListContent(a, spec, state, 0)));
        }
        default: {
            Tuple2<Integer,StyledCell> col = (Tuple2<Integer,StyledCell>) obj0;

            // The tuple is unpacked so that the column index and the cell style reach
            // ComposeLambda as separate arguments.
            int index = col.component1().intValue();
            StyledCell cellSpec = col.component2();
            return (Object)(new ComposeBuilder(new ComposeLambda(index, spec, state, cellSpec, 4)));
        }
        }
    }
}
