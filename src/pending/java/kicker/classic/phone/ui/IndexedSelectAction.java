/*
 * Takes an Integer index and wraps TitledItemContent for the stored TitledView and that index in a
 * ComposeBuilder.
 */
package kicker.classic.phone.ui;

import kotlin.jvm.functions.Function1;

import skip.ui.ComposeBuilder;

public final class IndexedSelectAction implements Function1<Object, Object> {
    // Selects which content variant invoke() builds.
    public final int variant;
    public final TitledView titledView;

    public IndexedSelectAction(TitledView titledView, int variant) {
        this.variant = variant;
        this.titledView = titledView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final int i = this.variant;
        final TitledView titledView = this.titledView;
        // The argument is unboxed before the switch, so a null or non-Integer argument fails
        // whatever the variant. Variant 0 maps to content variant 1, and every other value maps to
        // 0.
        final int intValue = (Integer) obj;
        switch (i) {
            case 0:
                return new ComposeBuilder(new TitledItemContent(titledView, intValue, 1));
            default:
                return new ComposeBuilder(new TitledItemContent(titledView, intValue, 0));
        }
    }
}
