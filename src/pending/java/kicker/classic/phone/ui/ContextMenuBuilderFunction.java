/*
 * A one-argument callback bound to a ClassicStatsView whose variant decides both how the argument
 * is cast and what is returned. Variants 0, 2 and 4 take a Tuple2 and read its second element as a
 * column, slot or row. Variants 1 and 3 take an Integer and wrap ClassicStatsContent. Any other
 * variant formats the integer through the view's model.money.
 */
package kicker.classic.phone.ui;

import kicker.tribute.ui.FormationSlot;
import kicker.tribute.ui.TributeBilanzRow;
import kicker.tribute.ui.TributeStatColumn;

import kotlin.jvm.functions.Function1;

import skip.lib.Tuple2;
import skip.ui.ComposeBuilder;

public final class ContextMenuBuilderFunction implements Function1<Object, Object> {
    // Selects how the argument is interpreted and what is built from it.
    public final int variant;
    public final ClassicStatsView classicStatsView;

    public ContextMenuBuilderFunction(ClassicStatsView classicStatsView, int variant) {
        this.variant = variant;
        this.classicStatsView = classicStatsView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final int i = this.variant;
        final ClassicStatsView classicStatsView = this.classicStatsView;
        // The argument must match the chosen variant. A Tuple2 passed to an Integer variant throws
        // ClassCastException, and a null Integer fails on unboxing.
        switch (i) {
            case 0: {
                Tuple2 it = (Tuple2) obj;
                TributeStatColumn column = (TributeStatColumn) it.component2();
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(16, classicStatsView, column));
            }
            case 1: {
                final int intValue = (Integer) obj;
                // Variant 1 builds content variant 2, while variant 3 further down builds content
                // variant 0.
                return new ComposeBuilder(new ClassicStatsContent(classicStatsView, intValue, 2));
            }
            case 2: {
                Tuple2 it2 = (Tuple2) obj;
                FormationSlot slot = (FormationSlot) it2.component2();
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(17, slot, classicStatsView));
            }
            case 3: {
                final int intValue2 = (Integer) obj;
                return new ComposeBuilder(new ClassicStatsContent(classicStatsView, intValue2, 0));
            }
            case 4: {
                Tuple2 it3 = (Tuple2) obj;
                TributeBilanzRow row = (TributeBilanzRow) it3.component2();
                return new ComposeBuilder(new androidx.compose.foundation.contextmenu.h(18, classicStatsView, row));
            }
            default: {
                final int intValue3 = (Integer) obj;
                // This branch returns whatever model.money gives rather than a ComposeBuilder, so
                // the result type depends on the variant.
                return classicStatsView.model.money(intValue3);
            }
        }
    }
}
