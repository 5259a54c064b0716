/*
 * Bound to a TitledView and an index, it either reports that index to the view's onSelect or
 * builds TitledItemContent for it in a ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import skip.ui.ComposeBuilder;

public final class WarningAction implements Function0<Object> {
    // Selects whether invoke() reports the selection or builds content.
    public final int variant;
    public final TitledView titledView;
    public final int index;

    public WarningAction(TitledView titledView, int index, int variant) {
        this.variant = variant;
        this.titledView = titledView;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        final int i = this.variant;
        final int i2 = this.index;
        final TitledView titledView = this.titledView;
        switch (i) {
            case 0:
                // Boxes the index for the one-argument onSelect and returns Unit.INSTANCE, since
                // this variant builds no content.
                titledView.onSelect.invoke(Integer.valueOf(i2));
                return Unit.INSTANCE;
            case 1:
                // Variant 1 builds content variant 2, and every other value outside 0 and 1, such
                // as 5, builds 3.
                return new ComposeBuilder(new TitledItemContent(titledView, i2, 2));
            default:
                return new ComposeBuilder(new TitledItemContent(titledView, i2, 3));
        }
    }
}
